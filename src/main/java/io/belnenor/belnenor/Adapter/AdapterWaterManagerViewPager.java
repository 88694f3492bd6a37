/*
 * Feeds ViewPager2 pages from an in-memory fragment list. addFragment appends a fragment,
 * createFragment returns the stored instance at the page index, and getItemCount reports the list
 * size. A third constructor also keeps an Activity reference. addFragment does not notify the
 * adapter, so the page count comes only from the list's current size.
 */
package io.belnenor.belnenor.Adapter;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class AdapterWaterManagerViewPager extends androidx.viewpager2.adapter.FragmentStateAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private Typeface typeface;
    private boolean isTabLayoutReady = false;
    private Activity activity;

    public AdapterWaterManagerViewPager(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public AdapterWaterManagerViewPager(@NonNull Fragment fragment) {
        super(fragment);
    }

    public AdapterWaterManagerViewPager(
            @NonNull FragmentManager fragmentManager,
            @NonNull Lifecycle lifecycle,
            Activity activity
    ) {
        super(fragmentManager, lifecycle);
        // Only this constructor sets activity; the other two leave it null.
        this.activity = activity;
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the same stored fragment for a given index. An index past the list end throws
        // IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

}
