/*
 * Hosts a two-tab pager whose first page is the today fragment and whose second page is the
 * history fragment, with tabs titled in Persian by position. The DAO is a public field that is
 * reassigned on every onStart. onDestroy removes every added fragment before releasing the
 * binding.
 */
package io.belnenor.belnenor.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.belnenor.belnenor.Adapter.AdapterViewPager;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Fragment.FragmentActivityManagerHistory;
import io.belnenor.belnenor.Fragment.FragmentActivityManagerToday;
import io.belnenor.belnenor.databinding.ActivityActivityManagerBinding;

import java.util.List;

public class ActivityActivityManager extends Cryptograph {

    //region Variable
    private ActivityActivityManagerBinding binding;

    public AppDao appDao;
    //endregion

    //region Text utility
    //set tab text
    private static void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(formatTabTitle(tab, position));
    }

    /**
     * Titles depend only on position and match the order in which setupActivityManagerViewPager
     * adds the fragments: 0 is today, 1 is history, and any other position gives an empty title.
     * The tab argument is not read.
     */
    private static String formatTabTitle(TabLayout.Tab tab, int position) {
        String title = "";
        switch (position) {
            case 0:
                title = "امروز";
                break;
            case 1:
                title = "تاریخچه";
                break;
        }
        return title;
    }
    //endregion

    //region Offline
    private void setOflineUI() {
        checkNavPreferences();
    }
    //endregion

    //region Tab utility
    private void setupActivityManagerViewPager() {

        AdapterViewPager viewPagerAdapter = new AdapterViewPager(getSupportFragmentManager(), getLifecycle());
        // The order of these adds fixes each fragment's position and so its tab title; reordering
        // them requires the same change in formatTabTitle.
        viewPagerAdapter.addFragment(new FragmentActivityManagerToday());
        viewPagerAdapter.addFragment(new FragmentActivityManagerHistory());

        binding.activityManagerVP.setAdapter(viewPagerAdapter);

        // attach links the tabs to the pages so that selecting either one moves the other; it
        // comes after setAdapter because the mediator builds its tabs from the adapter's items.
        new TabLayoutMediator(binding.activityManagerTL, binding.activityManagerVP, (tab, position) -> setTabTitle(tab, position)
        ).attach();

        // Scrollable mode sizes each tab to its text instead of splitting the bar evenly.
        binding.activityManagerTL.setTabMode(TabLayout.MODE_SCROLLABLE);

    }
    //endregion

    //region app lifecycle
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivityManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setOflineUI();

        setupActivityManagerViewPager();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FragmentManager fragmentManager = getSupportFragmentManager();

        List<Fragment> fragments = fragmentManager.getFragments();
        // Each live fragment is removed in its own transaction; commitAllowingStateLoss avoids the
        // IllegalStateException a plain commit throws once the activity's state has been saved.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(fragment);
                ft.commitAllowingStateLoss();
            }
        }

        if (binding != null)
            binding = null;

    }

    @Override
    public void onStart() {
        super.onStart();

        // Assigned in onStart rather than onCreate, so appDao is null until the first onStart.
        appDao = AppRoomDB.getAppDatabase(this)
                .getDaoDailyAndAllDaysNutrients();
    }
    //endregion
}
