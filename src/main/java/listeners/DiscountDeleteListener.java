package listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.belnenor.belnenor.Activity.ActivityNutrientsItem;

/**
 * Volley error listener chosen by kind over an activity and two strings, like
 * app.callback.SwitchRunnable. Kind 19: a food's values could not be loaded.
 */
public final class DiscountDeleteListener implements Response.ErrorListener {

    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public DiscountDeleteListener(Object first, int kind, Object second, Object third) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (kind == 19) {
            ActivityNutrientsItem.callNutrientValuesError((ActivityNutrientsItem) first, (String) second, (String) third, error);
        }
    }
}
