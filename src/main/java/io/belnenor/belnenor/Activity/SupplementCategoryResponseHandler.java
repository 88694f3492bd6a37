package io.belnenor.belnenor.Activity;

import com.android.volley.Response;

public final class SupplementCategoryResponseHandler implements Response.Listener<String> {

    public final ActivitySupplementCategoryItems items;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final int action;

    /**
     * The four strings are the reply's encoded keys (id, idSupplement, name, image), stored
     * positionally as first to fourth and forwarded in that order. Swapping two at the call site
     * would not be caught.
     */
    public SupplementCategoryResponseHandler(ActivitySupplementCategoryItems activitySupplementCategoryItems,
                                      String requestTag, String itemName, String brandName, String wordToSearch, int action) {

        this.action = action;
        this.items = activitySupplementCategoryItems;
        this.first = requestTag;
        this.second = itemName;
        this.third = brandName;
        this.fourth = wordToSearch;
    }

    @Override
    public final void onResponse(String response) {
        // 0 parses category items and any other value filter results.
        switch (action) {
            case 0:
                items.parseCategoryItems(first, second, third, fourth, response);
                break;
            default:
                items.parseFilterItems(first, second, third, fourth, response);
                break;
        }
    }
}
