/*
 * Checks the kitchen screens against the StubServer: recipe categories, a title search, a search
 * by ingredients and one category's recipe list. Each test waits until the expected request has
 * been received and the list holds the expected number of rows, then reads the request's fields.
 * setUp signs the shared user in, and each activity also gets the token as an extra.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityKitchen;
import io.belnenor.belnenor.Activity.ActivityRecipeCategoryItems;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** nutrition-30..33: recipe categories, a title search, a search by ingredients, a category's recipes. */
@RunWith(RobolectricTestRunner.class)
public class NutritionKitchenTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Tests read the requests this server received, looked up by name.
        server = Host.server();
        NutritionFoodItemTest.signIn("tok-reza-active-0002");
    }

    @Test
    public void categoriesLoadAndATitleSearchShowsItsRecipes() {
        ActivityKitchen a = Robolectric.buildActivity(ActivityKitchen.class,
                new Intent().putExtra("token", "tok-reza-active-0002")).setup().get();
        // The same list shows the categories first and the search results afterwards.
        RecyclerView rv = a.findViewById(R.id.recipeCategoryRV);
        // the "what to cook" card and the two categories
        Host.idleUntil(() -> server.received("getRecipeCategory").size() == 1 && rv.getAdapter().getItemCount() == 3, 20000);
        ((EditText) a.findViewById(R.id.searchRecipeTIET)).setText("کوکو");
        // Advances the main looper clock by 600 ms after typing, so a delayed title search becomes
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Host.idleUntil(() -> server.received("searchRecipeTitle").size() == 1 && rv.getAdapter().getItemCount() == 1, 20000);
        // The typed text is sent as first_keyword.
        assertEquals("کوکو", server.received("searchRecipeTitle").get(0).d1("first_keyword"));
    }

    @Test
    public void recipesAreFoundFromTheirIngredients() {
        ActivityKitchen a = Robolectric.buildActivity(ActivityKitchen.class,
                new Intent().putExtra("token", "tok-reza-active-0002")).setup().get();
        ((EditText) a.findViewById(R.id.amount_1_TIET)).setText("خیار");
        ((EditText) a.findViewById(R.id.amount_2_TIET)).setText("پیاز");
        // Only the first two ingredient fields are filled before the search.
        a.findViewById(R.id.search_CBTV).performClick();
        RecyclerView rv = a.findViewById(R.id.recipeCategoryRV);
        Host.idleUntil(() -> server.received("searchRecipe").size() == 1 && rv.getAdapter().getItemCount() == 1, 20000);
        // The second field's text is sent as second_keyword.
        assertEquals("پیاز", server.received("searchRecipe").get(0).d1("second_keyword"));
        // Unfilled ingredient fields are still sent, as empty values, up to tenth_keyword.
        assertEquals("", server.received("searchRecipe").get(0).d1("tenth_keyword"));
    }

    @Test
    public void aCategoryListsItsRecipes() {
        ActivityRecipeCategoryItems a = Robolectric.buildActivity(ActivityRecipeCategoryItems.class, new Intent()
                .putExtra("id", "2").putExtra("title", "پیش‌غذا").putExtra("token", "tok-reza-active-0002")).setup().get();
        RecyclerView rv = a.findViewById(R.id.recipeCategoryItemsRV);
        // The adapter may be attached only after loading, so the wait also checks that it is not
        // null.
        Host.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1, 20000);
        // The id extra, "2", is sent with the request.
        assertEquals("2", server.received("getRecipeCategoryItems").get(0).d1("id"));
    }
}
