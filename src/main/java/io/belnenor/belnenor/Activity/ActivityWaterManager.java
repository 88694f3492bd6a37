/*
 * Hosts a water tracker with two tabs. onCreate applies night mode from the encrypted preferences,
 * inflates the layout, reads the hash id, finds the views and wires a ViewPager2 holding a today
 * fragment and a history fragment to a TabLayout. The public fields form shared state that other
 * classes can reach through this activity, which is also passed to the adapter. appDao is filled
 * in onStart and cleared in onDestroy, so it is null before the first onStart. onPause redraws
 * every placed water reminder widget.
 */
package io.belnenor.belnenor.Activity;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.belnenor.belnenor.Adapter.AdapterWaterManagerViewPager;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Class.WaterReminderWidget;
import io.belnenor.belnenor.Fragment.FragmentWaterManagerHistory;
import io.belnenor.belnenor.Fragment.FragmentWaterManagerToday;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyWater;
import io.belnenor.belnenor.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ActivityWaterManager extends Cryptograph {

    private ViewPager2 waterManagerVP;
    private TabLayout waterManagerTL;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    public ModelRoomDBAllDays modelRoomDBAllDays = new ModelRoomDBAllDays();
    public ModelRoomDBDailyWater modelRoomDBDailyWater = new ModelRoomDBDailyWater();
    public AppDao appDao;
    public String hashId;
    private Date todayDate = Calendar.getInstance().getTime();
    /**
     * Computed once when the activity is built, so it does not change past midnight. Locale.US
     * keeps ASCII digits under any device locale, and the pattern gives zero-padded year-month-day
     * text.
     */
    public String formatTodayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(todayDate);

    private void setUI() {
        checkNavPreferences();
    }

    /**
     * Positions 0 and 1 match the order in which the fragments are added to the adapter. Any other
     * position leaves the tab text unset.
     */
    private static void setTabTitle(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText("امروز");
        } else if (position == 1) {
            tab.setText("تاریخچه");
        }

    }

    private void setupView() {
        waterManagerTL = findViewById(R.id.waterManagerTL);
        waterManagerVP = findViewById(R.id.waterManagerVP);
    }

    private void setupWaterManagerViewPager() {
        AdapterWaterManagerViewPager adapterWaterManagerViewPager =
                new AdapterWaterManagerViewPager(getSupportFragmentManager(), getLifecycle(), this);

        adapterWaterManagerViewPager.addFragment(new FragmentWaterManagerToday());
        adapterWaterManagerViewPager.addFragment(new FragmentWaterManagerHistory());

        waterManagerVP.setAdapter(adapterWaterManagerViewPager);
        // Runs after setAdapter because TabLayoutMediator.attach throws if the pager has no
        // adapter yet.
        new TabLayoutMediator(waterManagerTL, waterManagerVP,
                ActivityWaterManager::setTabTitle
        ).attach();
        waterManagerTL.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        encryptedSharedPreferences = new EncryptedSharedPreferences(ActivityWaterManager.this);

        // Set before setContentView so that the inflated layout picks up the chosen night mode.
        if (encryptedSharedPreferences.getLoadTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        setContentView(R.layout.activity_water_manager);

        hashId = encryptedSharedPreferences.getHashId();
        setupView();
        setUI();
        setupWaterManagerViewPager();
    }

    @Override
    public void onDestroy() {
        if (waterManagerVP != null) {
            // Detaching the adapter drops the pager's reference to the adapter and its fragments
            // before the view goes away.
            waterManagerVP.setAdapter(null);
            waterManagerVP = null;
        }
        waterManagerTL = null;
        appDao = null;
        encryptedSharedPreferences = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refresh every water reminder widget on the home screen
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ActivityWaterManager.this);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(ActivityWaterManager.this, WaterReminderWidget.class));
        // If no widget is placed, the array is empty and the loop does nothing. A new helper
        // instance is made for each id.
        for (int appWidgetId : appWidgetIds) {
            WaterReminderWidget waterReminderWidget = new WaterReminderWidget();
            waterReminderWidget.updateAppWidget(ActivityWaterManager.this, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetched on every start, so the DAO is back in place after onDestroy has cleared it and
        // the activity starts again.
        appDao = AppRoomDB.getAppDatabase(ActivityWaterManager.this).getDaoDailyAndAllDaysNutrients();
    }
}
