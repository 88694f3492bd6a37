/*
 * Opens ActivityRecipe for recipe 501 against the stub server and checks that one load fills the
 * gallery, title, ingredient list, step content and video player. It then checks that the comments
 * card starts the comments screen for this recipe. A gallery holding one item signals that loading
 * has finished, so every later assertion runs after that wait.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityRecipe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** nutrition-34, 35: a recipe with its steps, ingredients and gallery; its comments. */
@RunWith(RobolectricTestRunner.class)
public class NutritionRecipeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        NutritionFoodItemTest.signIn("tok-reza-active-0002");
    }

    @Test
    public void aRecipeShowsItsPartsAndOpensItsComments() {
        ActivityRecipe a = Robolectric.buildActivity(ActivityRecipe.class,
                new Intent().putExtra("id", "501").putExtra("token", "tok-reza-active-0002")).setup().get();
        RecyclerView gallery = a.findViewById(R.id.recipe_gallery_RV);
        // The adapter can still be null while the screen loads, which is why the wait checks for
        // null first.
        Host.idleUntil(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 1, 20000);
        // Both the recipe and its gallery are requested with id 501.
        assertEquals("501", server.received("getRecipe").get(0).d1("id"));
        assertEquals("501", server.received("getRecipeGallery").get(0).d1("id"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mainPartCV).getVisibility());
        android.view.ViewGroup page = (android.view.ViewGroup) gallery.getParent();
        // Looks for the title among the gallery's siblings and asserts only on a view with the
        // recipeTitleTV id.
        for (int i = 0; i < page.getChildCount(); i++)
            if (page.getChildAt(i).getId() == R.id.recipeTitleTV)
                assertEquals("کوکو سبزی", ((android.widget.TextView) page.getChildAt(i)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recipe_ingredient_RV)).getAdapter().getItemCount());
        // two text steps and the online image between them
        assertEquals(3, ((LinearLayout) a.findViewById(R.id.Recipe_content_linear)).getChildCount());
        com.google.android.exoplayer2.Player player = ((com.google.android.exoplayer2.ui.StyledPlayerView) a.findViewById(R.id.playerView)).getPlayer();
        // The player's current item points at this recipe's media path on the stub server.
        assertEquals(server.base() + "media/recipe-501.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
        a.findViewById(R.id.recipeCommentCV).performClick();
        // The comments click shows up as the next started Intent, with commentFor set to recipe
        // and the same id.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("recipe", next.getStringExtra("commentFor"));
        assertEquals("501", next.getStringExtra("id"));
    }
}
