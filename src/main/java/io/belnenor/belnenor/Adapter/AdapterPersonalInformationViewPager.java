/*
 * Supplies ViewPager2 pages from a list of fragments built up front. The caller creates the
 * adapter with one of its three host constructors and appends pages with addFragment. The pager
 * then reads the count and asks for the fragment at each position, in the order the pages were
 * added.
 */
package io.belnenor.belnenor.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterPersonalInformationViewPager extends FragmentStateAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();
    List<String> fragmentListLabels = new ArrayList<>();

    public AdapterPersonalInformationViewPager(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void addFragment(Fragment fragment){
        this.fragmentList.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one. A position at or past the
        // list size throws IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    public AdapterPersonalInformationViewPager(@NonNull Fragment fragment) {
        super(fragment);
    }

    public AdapterPersonalInformationViewPager(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
