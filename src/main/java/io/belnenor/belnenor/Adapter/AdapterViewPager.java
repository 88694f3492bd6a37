/*
 * Feeds ViewPager2 pages from an in-memory fragment list. addFragment appends a fragment,
 * createFragment returns the stored instance at the page index, and getItemCount reports the list
 * size. addFragment does not notify the adapter of the new page.
 */
package io.belnenor.belnenor.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class AdapterViewPager extends androidx.viewpager2.adapter.FragmentStateAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public AdapterViewPager(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public AdapterViewPager(@NonNull Fragment fragment) {
        super(fragment);
    }

    public AdapterViewPager(
            @NonNull FragmentManager fragmentManager,
            @NonNull Lifecycle lifecycle
    ) {
        super(fragmentManager, lifecycle);
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one, so each position maps to one fixed
        // fragment. An index past the list end throws IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
