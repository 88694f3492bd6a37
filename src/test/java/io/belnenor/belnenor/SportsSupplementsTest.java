package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.belnenor.belnenor.Activity.ActivityAllBrands;
import io.belnenor.belnenor.Activity.ActivityAllSupplements;
import io.belnenor.belnenor.Activity.ActivitySupplementCategoryItems;
import io.belnenor.belnenor.Activity.ActivitySupplements;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class SportsSupplementsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    @Test
    public void homeShowsCategoriesBrandsAndRankingsAndACategoryOpensItsItems() {
        ActivitySupplements a = Sports.open(ActivitySupplements.class);
        androidx.recyclerview.widget.RecyclerView brands = a.findViewById(R.id.supplementBrandsRV);
        Host.idleUntil(() -> Sports.shows(a, "کراتین مونوهیدرات") && Sports.shows(a, "پروتئین") && brands.getAdapter().getItemCount() == 2, 20000);
        assertEquals("کراتین مونوهیدرات", Sports.texts(a.findViewById(R.id.mostComentedRV)).get(0));
        List<String> t = Sports.texts(a.findViewById(R.id.mostVisitedSupplementRV));
        assertEquals("ایزوله", t.get(0));
        Sports.tap(a, "پروتئین");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("41", next.getStringExtra("tag"));
    }

    @Test
    public void allBrandsAndABrandsSupplements() {
        ActivityAllBrands b = Sports.open(ActivityAllBrands.class);
        Host.idleUntil(() -> server.received("getAllSupplementBrands").size() == 1 && Sports.shows(b, "برندها"), 20000);
        ActivitySupplementCategoryItems c = Sports.open(ActivitySupplementCategoryItems.class, "tag", "showSupplementBasedOnBrand", "id", "51");
        Host.idleUntil(() -> Sports.shows(c, "کراتین مونوهیدرات"), 20000);
        assertTrue(Sports.shows(c, "وی پروتئین"));
        assertFalse(Sports.shows(c, "ایزوله"));
    }

    @Test
    public void sortByNameThenClearReloadsUnsorted() {
        ActivitySupplementCategoryItems c = Sports.open(ActivitySupplementCategoryItems.class, "tag", "41", "title", "پروتئین");
        Host.idleUntil(() -> Sports.shows(c, "ایزوله"), 20000);
        assertEquals("وی پروتئین", Sports.texts(c.findViewById(R.id.supplementCategoryItems)).get(0));
        c.findViewById(R.id.sortLL).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.findViewById(R.id.nameAZ).performClick();
        d.findViewById(R.id.apply).performClick();
        Host.idleUntil(() -> server.received("filterSupplementCategoryItems").size() == 1 && Sports.shows(c, "وی پروتئین"), 20000);
        assertEquals("nameAZ", server.received("filterSupplementCategoryItems").get(0).d1("param"));
        assertEquals("", server.received("filterSupplementCategoryItems").get(0).d1("ascOrDesc"));
        assertEquals("ایزوله", Sports.texts(c.findViewById(R.id.supplementCategoryItems)).get(0));
        c.findViewById(R.id.sortLL).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.clearSort).performClick();
        Host.idleUntil(() -> server.received("getSupplementCategoryItems").size() == 2 && Sports.shows(c, "ایزوله"), 20000);
        assertEquals("وی پروتئین", Sports.texts(c.findViewById(R.id.supplementCategoryItems)).get(0));
    }

    @Test
    public void onABrandListApplyOnlyClosesTheSortDialog() {
        ActivitySupplementCategoryItems c = Sports.open(ActivitySupplementCategoryItems.class, "tag", "showSupplementBasedOnBrand", "id", "51");
        Host.idleUntil(() -> Sports.shows(c, "وی پروتئین"), 20000);
        c.findViewById(R.id.sortLL).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.findViewById(R.id.nameZA).performClick();
        d.findViewById(R.id.desc).performClick();
        d.findViewById(R.id.apply).performClick();
        Host.idleUntil(() -> !d.isShowing(), 2000);
        assertEquals(0, server.received("filterSupplementCategoryItems").size());
    }

    @Test
    public void searchFindsByNameAndABlankWordIsRefusedWithoutARequest() {
        ActivityAllSupplements s = Sports.open(ActivityAllSupplements.class, "tag", "searchAllSupplements");
        Host.idleUntil(() -> Sports.shows(s, "مکمل مورد نظرت رو جستجو کن"), 20000);
        EditText et = ((TextInputLayout) s.findViewById(R.id.searchWordTIL)).getEditText();
        et.setText("   ");
        s.findViewById(R.id.searchCTV).performClick();
        Host.idleUntil(() -> true, 200);
        assertEquals("منو پر کن!", String.valueOf(et.getError()));
        assertEquals(0, server.received("searchsupplement").size());
        et.setText("پروتئین");
        s.findViewById(R.id.searchCTV).performClick();
        Host.idleUntil(() -> Sports.shows(s, "وی پروتئین"), 20000);
        et.setText("قهوه");
        s.findViewById(R.id.searchCTV).performClick();
        Host.idleUntil(() -> Sports.shows(s, "گشتم نبود نگرد نیست!"), 20000);
    }
}
