/*
 * Exercises ActivityWaterManager and WaterReminderWidget against Room data, checking each drink
 * both in the daily water table and in the day total that water() reads. setUp clears daily water,
 * day rows, custom units and the "shared" preferences, so each test starts with the default 150 ml
 * container and a zero total. A preset container chosen in the unit dialog is kept in preferences
 * under the user hash plus "LiquidUnit", custom containers are kept in Room, and the next tap on
 * the water card adds the chosen amount. The widget path is driven by calling onReceive with its
 * action Intents.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import io.belnenor.belnenor.Activity.ActivityWaterManager;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.WaterReminderWidget;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** nutrition-22..27: today's water, a drink, container sizes, deleting, history, the widget. */
@RunWith(RobolectricTestRunner.class)
public class NutritionWaterTest {
    private AppDao dao;

    @Before
    public void setUp() throws Exception {
        Host.server();
        NutritionFoodItemTest.signIn("tok-reza-active-0002");
        dao = AppRoomDB.getAppDatabase(RuntimeEnvironment.getApplication()).getDaoDailyAndAllDaysNutrients();
        dao.deleteAllDailyWater();
        dao.deleteAllDays();
        for (io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit u : dao.loadAllCustomUnit()) dao.deleteCustomUnit(u);
        // Clearing preferences removes any stored container size, so the default applies.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared", 0).edit().clear().commit();
    }

    private ActivityWaterManager open() {
        ActivityWaterManager a = Robolectric.buildActivity(ActivityWaterManager.class).setup().get();
        // Waits for the water card, which every test taps, before returning.
        Host.idleUntil(() -> a.findViewById(R.id.waterCV) != null, 20000);
        return a;
    }

    /**
     * Returns the water total of the last today row returned, or 0 when there is no row for today.
     */
    private int water() {
        int ml = 0;
        for (ModelRoomDBAllDays d : dao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(NutritionFoodItemTest.HASH, NutritionFoodItemTest.today(0))) ml = d.getAlllw();
        return ml;
    }

    @Test
    public void aDrinkIsLoggedAndDeleted() {
        ActivityWaterManager a = open();
        // Each tap logs one drink of the default 150 ml, so two taps give two rows and 150 + 150 =
        // 300 ml.
        a.findViewById(R.id.waterCV).performClick();
        a.findViewById(R.id.waterCV).performClick();
        assertEquals("ذخیره شد", ShadowToast.getTextOfLatestToast());
        assertEquals(2, dao.loadAllDailyWater().size());
        assertEquals(300, water());
        // The header text starts with 300 in Persian digits.
        assertTrue(((TextView) a.findViewById(R.id.todayWaterDrinkTV)).getText().toString().startsWith("۳۰۰"));
        RecyclerView rv = a.findViewById(R.id.waterTodayRV);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        View row = rv.getChildAt(0);
        // A long press brings up the delete icon on the first row.
        row.findViewById(R.id.waterCV).performLongClick();
        row.findViewById(R.id.deleteIV).performClick();
        assertEquals("حذف شد", ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao.loadAllDailyWater().size());
        // Removing one drink takes 150 ml off the total: 300 - 150 = 150.
        assertEquals(150, water());
        row.findViewById(R.id.deleteIV).performClick(); // a quick second tap on the entry already gone
        // The repeated tap shows the not-deleted toast, and the total stays at 150.
        assertEquals("حذف نشد", ShadowToast.getTextOfLatestToast());
        assertEquals(150, water());
    }

    @Test
    public void containerSizesPresetAndCustom() {
        ActivityWaterManager a = open();
        a.findViewById(R.id.waterUnitCV).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Choosing the bottle preset stores 1500 under the user's LiquidUnit key, so the next tap
        // adds 1500 ml to the empty day.
        d.findViewById(R.id.unitBottleIV).performClick();
        assertEquals(1500, a.getSharedPreferences("shared", 0).getInt(NutritionFoodItemTest.HASH + "LiquidUnit", 0));
        a.findViewById(R.id.waterCV).performClick();
        assertEquals(1500, water());

        a.findViewById(R.id.waterUnitCV).performClick();
        Dialog units = ShadowDialog.getLatestDialog();
        units.findViewById(R.id.unitCustomIV).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.dialog_customUnit_ET)).setText("330");
        // Saving a 330 ml custom unit adds one custom-unit row for this user.
        custom.findViewById(R.id.dialog_customUnit_OKTV).performClick();
        assertEquals(1, dao.loadAllCustomUnitBasedOnUserId(NutritionFoodItemTest.HASH).size());
        // The custom-unit list is read from the unit dialog opened earlier, not from the
        // custom-size dialog.
        RecyclerView rv = units.findViewById(R.id.customUnitRV);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        // Picking the custom unit makes the next drink 330 ml: 1500 + 330 = 1830.
        rv.getChildAt(0).findViewById(R.id.custom_unit_IV).performClick();
        a.findViewById(R.id.waterCV).performClick();
        assertEquals(1830, water());

        a.findViewById(R.id.waterUnitCV).performClick();
        rv = ShadowDialog.getLatestDialog().findViewById(R.id.customUnitRV);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        // A long press on a custom unit deletes it and shows the container-deleted toast.
        rv.getChildAt(0).findViewById(R.id.custom_unit_IV).performLongClick();
        assertEquals("ظرف حذف شد", ShadowToast.getTextOfLatestToast());
        assertTrue(dao.loadAllCustomUnitBasedOnUserId(NutritionFoodItemTest.HASH).isEmpty());
    }

    /** A custom unit must be a whole number of millilitres: adding water with "" or "250.5" crashed. */
    @Test
    public void aCustomUnitThatIsNotAWholeNumberIsRefused() {
        ActivityWaterManager a = open();
        a.findViewById(R.id.waterUnitCV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.unitCustomIV).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        // The same dialog is reused for both values, and each value gets the unit-not-added toast.
        for (String value : new String[]{"", "250.5"}) {
            ((EditText) custom.findViewById(R.id.dialog_customUnit_ET)).setText(value);
            custom.findViewById(R.id.dialog_customUnit_OKTV).performClick();
            assertEquals("واحد اضافه نشد", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(dao.loadAllCustomUnitBasedOnUserId(NutritionFoodItemTest.HASH).isEmpty());
    }

    @Test
    public void historyChartsOneValuePerDay() {
        ActivityWaterManager a = open();
        a.findViewById(R.id.waterCV).performClick();
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.waterManagerTL)).getTabAt(1).select();
        Host.idleUntil(() -> a.findViewById(R.id.sevenDaysTimeFrameTV) != null, 20000);
        a.findViewById(R.id.sevenDaysTimeFrameTV).performClick();
        LineChart chart = a.findViewById(R.id.lineChartLC);
        // The seven-day frame gives seven entries; index 6 holds today's single 150 ml drink.
        assertEquals(7, chart.getData().getEntryCount());
        assertEquals(150f, chart.getData().getDataSetByIndex(0).getEntryForIndex(6).getY(), 0);
        ((EditText) a.findViewById(R.id.countDaysET)).setText("x");
        assertEquals(1, chart.getData().getEntryCount());
    }

    @Test
    public void widgetButtonsAddWater() {
        // Registers a widget instance with the shadow manager so that its RemoteViews can be read
        // back as views.
        org.robolectric.shadows.ShadowAppWidgetManager m = org.robolectric.Shadows.shadowOf(android.appwidget.AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = m.createWidget(WaterReminderWidget.class, R.layout.water_reminder_widget);
        WaterReminderWidget w = new WaterReminderWidget();
        // The glass action adds 150 ml, and the label shows the total in Persian digits with a
        // trailing space.
        w.onReceive(RuntimeEnvironment.getApplication(), new Intent("io.belnenor.belnenor.ACTION_GLASS_CLICK"));
        assertEquals("۱۵۰ میلی لیتر ", ((TextView) m.getViewFor(id).findViewById(R.id.txt_consumed_water_value)).getText().toString());
        // The big bottle brings the total to 1650, so it adds 1500 ml: 150 + 1500 = 1650.
        w.onReceive(RuntimeEnvironment.getApplication(), new Intent("io.belnenor.belnenor.ACTION_BIG_BOTTLE_CLICK"));
        assertEquals(1650, water());
        assertEquals("۱۶۵۰ میلی لیتر ", ((TextView) m.getViewFor(id).findViewById(R.id.txt_consumed_water_value)).getText().toString());
        // A click on the widget body starts ActivityWaterManager, which shows up as the
        // application's next started activity.
        w.onReceive(RuntimeEnvironment.getApplication(), new Intent("io.belnenor.belnenor.ACTION_WIDGET_CLICK"));
        assertEquals(ActivityWaterManager.class.getName(), org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
