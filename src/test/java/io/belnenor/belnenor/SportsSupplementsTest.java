/*
 * Drives the supplement screens end to end under Robolectric against a stub server taken fresh in
 * setUp, asserting both what each screen shows and which requests reach the server. Tests open an
 * activity with extras through Sports.open, wait with Host.idleUntil until rows or views appear,
 * then tap or click and check the started intents or the recorded requests. The items screen is
 * driven both by a category tag and by a brand id, and its sort dialog behaves differently in
 * those two modes. The detail tests sign in first, so requests carry a token and the allergy card
 * can be compared with the user's allergens.
 */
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SportsSupplementsTest {
    /**
     * Taken from Host.server() before each test; received(name) lists the requests of that name,
     * and its state can be seeded before a screen opens.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    @Test
    public void homeShowsCategoriesBrandsAndRankingsAndACategoryOpensItsItems() {
        ActivitySupplements a = Sports.open(ActivitySupplements.class);
        androidx.recyclerview.widget.RecyclerView brands = a.findViewById(R.id.supplementBrandsRV), cats = a.findViewById(R.id.supplementCategoryRV);
        // The rankings and both row lists load separately, so all four conditions are awaited
        // together; the category and brand lists are each expected to hold 2 items.
        Host.idleUntil(() -> Sports.shows(a, "کراتین مونوهیدرات") && Sports.shows(a, "ایزوله") && cats.getAdapter().getItemCount() == 2 && brands.getAdapter().getItemCount() == 2, 30000);
        assertEquals("کراتین مونوهیدرات", Sports.texts(a.findViewById(R.id.mostComentedRV)).get(0));
        List<String> t = Sports.texts(a.findViewById(R.id.mostVisitedSupplementRV));
        assertEquals("ایزوله", t.get(0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // the row's scrolls at 1, 2, 3 s end
        // Brings the first category back into view after the auto-scrolls, so the tap on its text
        // can reach it.
        cats.scrollToPosition(0);
        Sports.tap(a, "پروتئین");
        Intent next = shadowOf(a).getNextStartedActivity();
        // The category tap starts the items screen with that category's tag, here 41.
        assertEquals("41", next.getStringExtra("tag"));
    }

    /**
     * In brand mode the items screen gets the fixed tag showSupplementBasedOnBrand plus the brand
     * id, and lists only that brand's supplements, so a supplement of another brand must be
     * absent.
     */
    @Test
    public void allBrandsAndABrandsSupplements() {
        ActivityAllBrands b = Sports.open(ActivityAllBrands.class);
        // The brand list is expected to ask the server exactly once.
        Host.idleUntil(() -> server.received("getAllSupplementBrands").size() == 1 && Sports.shows(b, "برندها"), 20000);
        ActivitySupplementCategoryItems c = Sports.open(ActivitySupplementCategoryItems.class, "tag", "showSupplementBasedOnBrand", "id", "51");
        Host.idleUntil(() -> Sports.shows(c, "کراتین مونوهیدرات"), 20000);
        assertTrue(Sports.shows(c, "وی پروتئین"));
        assertFalse(Sports.shows(c, "ایزوله"));
    }

    @Test
    public void sortByNameThenClearReloadsUnsorted() {
        ActivitySupplementCategoryItems c = Sports.open(ActivitySupplementCategoryItems.class, "tag", "41", "title", "پروتئین");
        List<String> rows = new java.util.ArrayList<>();
        // Refreshes the shared rows snapshot from the list and answers whether the load is
        // complete (the other product is present) and the first row is s; callers put it before
        // rows.contains in the && so that check reads the fresh snapshot.
        java.util.function.Function<String, Boolean> first = s -> { rows.clear(); rows.addAll(Sports.texts(c.findViewById(R.id.supplementCategoryItems))); return rows.contains("ایزوله") && rows.get(0).equals(s); };
        // Unsorted, the list opens with the expected first row, and the second product must be
        // loaded too before sorting starts.
        Host.idleUntil(() -> first.apply("وی پروتئین"), 30000);
        c.findViewById(R.id.sortLL).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.findViewById(R.id.nameAZ).performClick();
        d.findViewById(R.id.apply).performClick();
        // Sorting by name from A to Z sends one filter request and puts the other product first,
        // while both stay listed.
        Host.idleUntil(() -> server.received("filterSupplementCategoryItems").size() == 1 && first.apply("ایزوله") && rows.contains("وی پروتئین"), 30000);
        assertEquals("nameAZ", server.received("filterSupplementCategoryItems").get(0).d1("param"));
        assertEquals("", server.received("filterSupplementCategoryItems").get(0).d1("ascOrDesc"));
        c.findViewById(R.id.sortLL).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.clearSort).performClick();
        // Clearing the sort refetches the plain list, making two getSupplementCategoryItems
        // requests counting the one from opening, and restores the original first row.
        Host.idleUntil(() -> server.received("getSupplementCategoryItems").size() == 2 && first.apply("وی پروتئین"), 30000);
    }

    /**
     * In brand mode, picking an order and pressing apply just dismisses the dialog; no filter
     * request is sent.
     */
    @Test
    public void onABrandListApplyOnlyClosesTheSortDialog() {
        ActivitySupplementCategoryItems c = Sports.open(ActivitySupplementCategoryItems.class, "tag", "showSupplementBasedOnBrand", "id", "51");
        Host.idleUntil(() -> Sports.shows(c, "وی پروتئین"), 20000);
        c.findViewById(R.id.sortLL).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.findViewById(R.id.nameZA).performClick();
        d.findViewById(R.id.desc).performClick();
        d.findViewById(R.id.apply).performClick();
        // The dialog is expected to close within 2 seconds.
        Host.idleUntil(() -> !d.isShowing(), 2000);
        assertEquals(0, server.received("filterSupplementCategoryItems").size());
    }

    /**
     * A word of only spaces is rejected on the field with an error and never sent; a matching word
     * lists the product, and a word without matches shows the empty-result message.
     */
    @Test
    public void searchFindsByNameAndABlankWordIsRefusedWithoutARequest() {
        ActivityAllSupplements s = Sports.open(ActivityAllSupplements.class, "tag", "searchAllSupplements");
        Host.idleUntil(() -> Sports.shows(s, "مکمل مورد نظرت رو جستجو کن"), 20000);
        EditText et = ((TextInputLayout) s.findViewById(R.id.searchWordTIL)).getEditText();
        et.setText("   ");
        s.findViewById(R.id.searchCTV).performClick();
        Host.idleUntil(() -> true, 200);
        assertEquals("منو پر کن!", String.valueOf(et.getError()));
        // Counts requests under the name searchsupplement to show the blank word stopped before
        // the network.
        assertEquals(0, server.received("searchsupplement").size());
        et.setText("پروتئین");
        s.findViewById(R.id.searchCTV).performClick();
        Host.idleUntil(() -> Sports.shows(s, "وی پروتئین"), 20000);
        et.setText("قهوه");
        s.findViewById(R.id.searchCTV).performClick();
        Host.idleUntil(() -> Sports.shows(s, "گشتم نبود نگرد نیست!"), 20000);
    }

    /**
     * The signed-in user shares no allergen with this supplement, so once the warning sentence is
     * filled the card stays gone and the sentence is not on screen.
     */
    @Test
    public void aSupplementWithoutTheUsersAllergensShowsNoAllergyCard() {
        Host.signIn(org.robolectric.RuntimeEnvironment.getApplication(), "09120000002");
        io.belnenor.belnenor.Activity.ActivitySupplementDetail d = Sports.open(io.belnenor.belnenor.Activity.ActivitySupplementDetail.class, "id", "61", "idSupplementTaste", "71", "isFilterItem", "1");
        android.widget.TextView sentence = d.findViewById(R.id.warningsForUserCTV);
        // A non-empty sentence marks that the detail has loaded, so the checks below are not made
        // too early.
        Host.idleUntil(() -> sentence.length() > 0, 20000);
        assertEquals(android.view.View.GONE, d.findViewById(R.id.warningCV).getVisibility());
        assertFalse(sentence.isShown());
        d.findViewById(R.id.instagramIV).performClick(); // the links are read without shared allergens too
        assertEquals("https://instagram.com/x", shadowOf(d).getNextStartedActivity().getDataString());
    }

    @Test
    public void detailShowsTheSupplementATasteRedrawsThePieAndCommentsAndLinksOpen() {
        Host.signIn(org.robolectric.RuntimeEnvironment.getApplication(), "09120000002");
        com.google.gson.JsonObject milk = new com.google.gson.JsonObject();
        milk.addProperty("identity", "09120000002");
        milk.addProperty("name", "شیر");
        server.state.section("userFoodAllergies").add(milk); // the warning card names the allergens the user shares
        io.belnenor.belnenor.Activity.ActivitySupplementDetail d = Sports.open(io.belnenor.belnenor.Activity.ActivitySupplementDetail.class, "id", "61", "idSupplementTaste", "71", "isFilterItem", "1");
        com.github.mikephil.charting.charts.PieChart pie = d.findViewById(R.id.supplementPC);
        androidx.recyclerview.widget.RecyclerView tastes = d.findViewById(R.id.tasteRV);
        // Waits for the warning card, the two taste chips, the maker's name and the pie data, all
        // of which come from the detail load.
        Host.idleUntil(() -> d.findViewById(R.id.warningCV).getVisibility() == android.view.View.VISIBLE && tastes.getAdapter().getItemCount() == 2 && Sports.shows(d, "شرکت الف") && pie.getData() != null, 20000);
        // The detail request is expected to carry the token of the signed-in user.
        assertEquals("tok-reza-active-0002", server.received("getSupplementDetail").get(0).d2("token"));
        // The first pie slice is 24 of 28.5 as a percentage, 24 / 28.5 * 100 ≈ 84.21, checked to
        // within 0.1.
        assertEquals(24f / 28.5f * 100, pie.getData().getDataSet().getEntryForIndex(0).getY(), 0.1);
        tastes.scrollToPosition(1); // each chip is as wide as the row
        Sports.tap(d, "وانیل");
        // Picking a taste refetches the detail for that taste; the first slice then becomes 2300 /
        // 28 ≈ 82.14, which is 23 of 28 as a percentage.
        Host.idleUntil(() -> server.received("getSupplementDetailBasedOnTaste").size() == 1 && Math.abs(pie.getData().getDataSet().getEntryForIndex(0).getY() - 2300f / 28) < 0.1, 20000);
        // The taste request names the picked taste by id 74, not the 71 the screen was opened
        // with.
        assertEquals("74", server.received("getSupplementDetailBasedOnTaste").get(0).d1("idTaste"));
        // The comments screen is started for the supplement type with the detail's id 61.
        d.findViewById(R.id.commentLL).performClick();
        Intent comments = shadowOf(d).getNextStartedActivity();
        assertEquals("supplement", comments.getStringExtra("commentFor"));
        assertEquals("61", comments.getStringExtra("id"));
        d.findViewById(R.id.instagramIV).performClick();
        assertEquals("https://instagram.com/x", shadowOf(d).getNextStartedActivity().getDataString());
    }
}
