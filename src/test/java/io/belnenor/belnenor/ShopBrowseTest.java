/*
 * Robolectric tests that walk the catalogue screens against a stub server. They check both what
 * the screens show and which requests, with which parameters, the server recorded. Most tests
 * start from the market home through ShopSession and follow each tap to the activity it starts.
 * The item-list test instead builds the item screen directly from a sub-type id, and the exercise
 * search starts from the exercise categories screen. Each test pairs a visible result (a row
 * title, a sort label, an empty-state view, an opened screen's id) with the server's request log.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityAllProduct;
import io.belnenor.belnenor.Activity.ActivityCategory;
import io.belnenor.belnenor.Activity.ActivityExercise;
import io.belnenor.belnenor.Activity.ActivityExerciseCategory;
import io.belnenor.belnenor.Activity.ActivityItem;
import io.belnenor.belnenor.Activity.ActivityProduct;
import io.belnenor.belnenor.Activity.ActivitySearch;
import io.belnenor.belnenor.Activity.ActivitySubCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The catalogue: see-all strips, categories, a sub-type's items (filter, sort, empty), product and exercise search. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {
    /**
     * Set by setUp before each test; every test checks received(name) on it to see which requests
     * the screens sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
    }

    /** shop-02: the alpha strip's "see all" lists that strip's products, titled, and a card opens the product. */
    @Test
    public void seeAllListsTheStrip() {
        ActivityHome home = ShopSession.home();
        RecyclerView alpha = home.findViewById(R.id.alphaProductsRV);
        // The see-all tap is made only once the strip has an adapter with at least one row, so the
        // list it opens has a product card to tap.
        Host.idleUntil(() -> alpha.getAdapter() != null && alpha.getAdapter().getItemCount() > 0, 30000);
        home.findViewById(R.id.seeAllAlphaProductsCBTV).performClick();
        ActivityAllProduct all = ShopSession.next(ActivityAllProduct.class);
        ShopSession.row(all.findViewById(R.id.allProductRV), -1, R.id.productCV).performClick();
        // One request for the strip's full list, plus id 101 in the product screen's intent, ties
        // the opened list to the strip that was tapped.
        assertEquals(1, server.received("getAllTheAlphaProduct").size());
        assertEquals("101", ShopSession.next(ActivityProduct.class).getIntent().getStringExtra("id"));
    }

    /** shop-03: the market's "all categories" tile → category grid → a main category's sub-categories → that sub-type's items. */
    @Test
    public void categoriesLeadToASubTypesItems() {
        ActivityHome home = ShopSession.home();
        RecyclerView cats = home.findViewById(R.id.productCategoryRV);
        // Fetching a row first makes sure the category list has bound its children; the last child
        // is then tapped as the all-categories tile, so this depends on that tile being drawn
        // last.
        ShopSession.row(cats, -1, 0);
        cats.getChildAt(cats.getChildCount() - 1).performClick();
        ActivityCategory c = ShopSession.next(ActivityCategory.class);
        ShopSession.row(c.findViewById(R.id.category_r_v), 2, R.id.categoryCV).performClick();
        ActivitySubCategory sub = ShopSession.next(ActivitySubCategory.class);
        ShopSession.row(sub.findViewById(R.id.subCategoryRV), 1, R.id.subCategoryCV).performClick();
        ActivityItem item = ShopSession.next(ActivityItem.class);
        assertEquals("11", item.getIntent().getStringExtra("id"));
        // The sub-category request must carry id 1 from the chosen main category, and the item
        // screen gets id 11 from the chosen sub-category, so a wrong row position shows up in
        // either value.
        assertEquals("1", server.received("subCategory").get(0).d1("id"));
    }

    /**
     * Builds the item screen straight from an intent with a sub-type id and a fixed title,
     * skipping navigation; the test uses 12 for a list with rows and 99 for one with none.
     */
    private ActivityItem items(String subType) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityItem.class).putExtra("id", subType).putExtra("title", "t");
        return Robolectric.buildActivity(ActivityItem.class, i).setup().get();
    }

    /** shop-04, shop-05, shop-06: a sub-type's rows; a ticked filter value is sent and the list is what the server matched; sorting labels it; no rows → empty state. */
    @Test
    public void itemsFilterSortAndEmpty() {
        ActivityItem a = items("12");
        RecyclerView rv = a.findViewById(R.id.itemRV);
        assertEquals("تی‌شرت ورزشی", ((TextView) ShopSession.row(rv, 1, R.id.productTitleCMTV)).getText().toString());
        a.findViewById(R.id.filterLL).performClick();
        ShopSession.row(a.findViewById(R.id.productFiltersRV), 1, 0).performClick();
        ShopSession.row(a.findViewById(R.id.productFilterValuesRV), 1, R.id.valueMCB).performClick();
        a.findViewById(R.id.applyFilterCMTV).performClick();
        // The filter request goes out asynchronously, so the test waits for exactly one before
        // reading its form.
        Host.idleUntil(() -> server.received("filterVariation").size() == 1, 30000);
        // Spaces are stripped so the check holds however the list was spaced; ticking the second
        // value row must send the single id 2.
        assertEquals("[\"2\"]", server.received("filterVariation").get(0).form.get("selected_ids").replace(" ", ""));
        // The same title after applying the filter shows the list was redrawn from the server's
        // match, which still contains that product.
        assertEquals("تی‌شرت ورزشی", ((TextView) ShopSession.row(rv, 1, R.id.productTitleCMTV)).getText().toString());
        a.findViewById(R.id.sortLL).performClick();
        a.findViewById(R.id.mostExpensiveCTV).performClick();
        assertEquals("گران‌ترین", ((TextView) a.findViewById(R.id.sortCTV)).getText().toString());
        // A second screen for sub-type 99 checks the empty state; its visibility is polled because
        // the reply is applied later.
        ActivityItem none = items("99");
        Host.idleUntil(() -> none.findViewById(R.id.emptyStateLL).getVisibility() == View.VISIBLE, 30000);
    }

    /** shop-08: the market's search field sends the keyword and lists the match, which opens its product. */
    @Test
    public void productSearch() {
        ShopSession.home().findViewById(R.id.searchLL).performClick();
        ActivitySearch s = ShopSession.next(ActivitySearch.class);
        ((TextView) s.findViewById(R.id.searchProductCTIET)).setText("پروتئین");
        s.findViewById(R.id.searchIV).performClick();
        ShopSession.row(s.findViewById(R.id.searchRV), 1, 0).performClick();
        // The keyword is checked after the result tap, because the result row exists only once the
        // search reply has been drawn.
        assertEquals("پروتئین", server.received("searchInProducts").get(0).d1("keyword"));
        assertEquals("101", ShopSession.next(ActivityProduct.class).getIntent().getStringExtra("id"));
    }

    /** shop-29: the exercise categories' search lists every exercise, typing narrows it, a row opens that exercise. */
    @Test
    public void exerciseSearch() {
        ActivityExerciseCategory cat = Robolectric.buildActivity(ActivityExerciseCategory.class).setup().get();
        cat.findViewById(R.id.searchCV).performClick();
        ActivitySearch s = ShopSession.next(ActivitySearch.class);
        // Asking for the third row before typing shows that the unfiltered list already holds
        // several exercises; after typing, the narrowed list's row must open exercise 32.
        ShopSession.row(s.findViewById(R.id.searchRV), 3, 0);
        ((TextView) s.findViewById(R.id.searchProductCTIET)).setText("اسکوات");
        ShopSession.row(s.findViewById(R.id.searchRV), 1, R.id.suggestionCV).performClick();
        assertEquals("32", ShopSession.next(ActivityExercise.class).getIntent().getStringExtra("id"));
    }
}
