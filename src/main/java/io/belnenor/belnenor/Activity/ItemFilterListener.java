/*
 * Joins three item-activity callbacks in one class: request errors, routed by the index fixed at
 * construction, plus filter clicks and value check changes. The last two are forwarded unchanged
 * whatever the index.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.belnenor.belnenor.Adapter.AdapterFilter;
import io.belnenor.belnenor.Adapter.AdapterFilterValue;

import java.util.List;

public final class ItemFilterListener implements Response.ErrorListener, AdapterFilter.OnFilterClickListener,
        AdapterFilterValue.OnValueCheckChangeListener {
    // Selects which error handler of the activity is called.
    public final int index;
    public final ActivityItem item;

    public ItemFilterListener(ActivityItem activityItem, int index) {
        this.index = index;
        this.item = activityItem;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Index 0 goes to the filtered request's error handler; every other value goes to the filter
        // list's.
        switch (this.index) {
            case 0:
                this.item.showFilterError(volleyError);
                return;
            default:
                this.item.showFiltersError(volleyError);
                return;
        }
    }

    @Override
    public void onFilterClick(String filter, List list) {
        // The adapter's filter name and value list go to the activity, which shows those values.
        this.item.showFilterValues(filter, list);
    }

    @Override
    public void onCheckChanged(String value, boolean checked) {
        // Each value check change goes to the activity, which updates its selected ids.
        this.item.updateSelectedIds(value, checked);
    }
}
