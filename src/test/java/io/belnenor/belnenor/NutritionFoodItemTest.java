/*
 * Checks one food's screen against the StubServer and Room: its values, the unit choice, adding it
 * to a meal, the subscription lock and the barcode lookup. Each test signs in through signIn,
 * which stores HASH and a token in the app's encrypted preferences. food then opens the screen
 * with an id and tag "1", and open waits until the main layout shows. Food 11 is worth 0.52 kcal
 * per gram throughout, and the expected totals follow from that. Added rows are read back from
 * Room by HASH and the date from today, so setUp empties both tables first. signIn, today and HASH
 * are also used by the other nutrition tests.
 */
package io.belnenor.belnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import org.robolectric.RuntimeEnvironment;

import com.google.mlkit.vision.barcode.BarcodeScanning;

import io.belnenor.belnenor.Activity.ActivityBarcodeReader;
import io.belnenor.belnenor.Activity.ActivityNutrientsItem;
import io.belnenor.belnenor.Class.AppDao;
import io.belnenor.belnenor.Class.AppRoomDB;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.databinding.ActivityNutrientsItemBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** nutrition-06..09: one food's values, its unit, adding it to a meal, the barcode lookup. */
@RunWith(RobolectricTestRunner.class)
public class NutritionFoodItemTest {
    /**
     * The user hash id shared with the other nutrition tests; rows are saved and read under it.
     */
    static final String HASH = "hash-nutrition";
    private StubServer server;
    private AppDao dao;

    @Before
    public void setUp() throws Exception {
        server = Host.server();
        dao = AppRoomDB.getAppDatabase(RuntimeEnvironment.getApplication()).getDaoDailyAndAllDaysNutrients();
        dao.deleteAllDailyNutrient();
        dao.deleteAllDays();
    }

    static void signIn(String token) {
        EncryptedSharedPreferences p = new EncryptedSharedPreferences(RuntimeEnvironment.getApplication());
        p.setHashId(HASH);
        // The token is stored keyed by the hash id.
        p.setToken(HASH, token);
    }

    /**
     * Returns the date `days` away from today as yyyy-MM-dd; Locale.US keeps the digits Latin.
     */
    static String today(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    private ActivityNutrientsItemBinding open(Intent i) {
        ActivityNutrientsItem a = Robolectric.buildActivity(ActivityNutrientsItem.class, i).setup().get();
        // The binding comes from the activity's static getter, so the test reads the same views
        // the activity updates.
        ActivityNutrientsItemBinding b = ActivityNutrientsItem.getBinding(a);
        // Waits up to 20 s for the server reply to reveal the main layout.
        Host.idleUntil(() -> b.mainCL.getVisibility() == View.VISIBLE, 20000);
        return b;
    }

    private ActivityNutrientsItemBinding food(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityNutrientsItem.class);
        return open(i.putExtra("id", id).putExtra("tag", "1"));
    }

    @Test
    public void foodValuesAreAddedToTheMealAndToTheDayTotals() {
        signIn("tok-reza-active-0002");
        ActivityNutrientsItemBinding b = food("11");
        assertEquals("سیب", b.nutrientItemNameTV.getText().toString());
        // With an active subscription, the protein lock is hidden.
        assertEquals(View.GONE, b.proteinLockIV.getVisibility());
        assertEquals(1, b.moslehsRV.getAdapter().getItemCount());
        b.amountTIET.setText("150");
        // The tag holds the raw calories: 150 g × 0.52 = 78.0.
        assertEquals("78.0", b.calorieValueTV.getTag());
        b.addCBTV.performClick();
        assertEquals("ماده غذایی مورد نظر با موفقیت اضافه شد", ShadowToast.getTextOfLatestToast());
        // A second add of the same amount makes a second row rather than merging into the first.
        b.addCBTV.performClick();
        List<ModelRoomDBDailyNutrientItem> rows = dao.loadAllDailyNutrientsBasedOnUserIdAndTag("1", HASH, today(0));
        assertEquals(2, rows.size());
        // Rows store the amount in grams as typed, "150".
        assertEquals("150", rows.get(0).getG());
        // The day total sums both rows: 2 × 78.0 = 156.0.
        assertEquals("156.0", dao.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(HASH, today(0)).get(0).getAllcallorie());
        // The values are fetched only once, on opening.
        assertTrue(server.received("getNutrientItemValues").size() == 1);
    }

    @Test
    public void aChosenUnitScalesTheValuesAndUnitsWithNoWeightAreHidden() {
        signIn("tok-reza-active-0002");
        ActivityNutrientsItemBinding b = food("11");
        b.measureUnitsTV.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The cup option is hidden for this food.
        assertEquals(View.GONE, d.findViewById(R.id.All_measurement_incup_rb).getVisibility());
        ((RadioButton) d.findViewById(R.id.All_measurement_intbsp_rb)).setChecked(true);
        // Runs the work posted by the checked change so the unit reaches the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("sp", b.measureUnitsTV.getTag());
        b.amountTIET.setText("2");
        // 2 tablespoons are 30 g, and 30 × 0.52 = 15.6 kcal.
        assertEquals(15.6f, Float.parseFloat((String) b.calorieValueTV.getTag()), 0.001f);
        b.addCBTV.performClick();
        ModelRoomDBDailyNutrientItem row = dao.loadAllDailyNutrientsBasedOnUserId(HASH, today(0)).get(0);
        // The row stores grams, 2 × 15 = 30.0, with the unit code "sp".
        assertEquals("30.0", row.getG());
        assertEquals("sp", row.getUnittype());
    }

    @Test
    public void emptyAndZeroAmountsAreRefused() {
        signIn("tok-reza-active-0002");
        ActivityNutrientsItemBinding b = food("11");
        b.addCBTV.performClick();
        // An empty field gives the first toast.
        assertEquals("لطفا مقدار را وارد کنید!", ShadowToast.getTextOfLatestToast());
        b.amountTIET.setText("0");
        b.addCBTV.performClick();
        assertEquals("مقدار وارد شده باید بیشتر از صفر باشد!", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next check prove that a new toast was shown, not the
        // previous one again.
        ShadowToast.reset();
        b.amountTIET.setText("."); // a lone decimal point counts as no amount
        b.addCBTV.performClick();
        assertEquals("مقدار وارد شده باید بیشتر از صفر باشد!", ShadowToast.getTextOfLatestToast());
        // None of the refused adds reached Room.
        assertTrue(dao.loadAllDailyNutrients().isEmpty());
    }

    @Test
    public void aNewDayStartsItsOwnTotalsAndLeavesYesterdays() {
        signIn("tok-reza-active-0002");
        // Yesterday's totals: 500 kcal, an alllw of 700 and 120 activity calories, with everything
        // else "0".
        ModelRoomDBAllDays y = new ModelRoomDBAllDays();
        y.setDate(today(-1));
        y.setHashId(HASH);
        for (String v : new String[]{"0"}) {
            y.setAllcallorie("500"); y.setAllprotein(v); y.setAllcarbohydrate(v); y.setAllfat(v); y.setAllmonounsaturatedfattyacid(v);
            y.setAllsaturatedfattyacid(v); y.setAllsaturatedfat(v); y.setAlltransfat(v); y.setAllfiber(v); y.setAllcalcium(v); y.setAllsugar(v);
            y.setAllpotassium(v); y.setAllferium(v); y.setAllsodium(v); y.setAllphosphorus(v); y.setAllmagnesium(v);
        }
        y.setAlllw(700);
        y.setAllactivitycalorie("120");
        dao.insertToAllDaysNutrients(y);
        ActivityNutrientsItemBinding b = food("11");
        b.amountTIET.setText("100");
        b.addCBTV.performClick();
        ModelRoomDBAllDays t = dao.loadSpecificDayNutrientsBasedOnHashIdAndDate(HASH, today(0)).get(0);
        // Today's row starts fresh with only the 100 g add: 100 × 0.52 = 52.0.
        assertEquals("52.0", t.getAllcallorie());
        // Neither alllw nor the activity calories carry over from yesterday.
        assertEquals(0, t.getAlllw());
        assertEquals("0", t.getAllactivitycalorie());
        // Yesterday's row keeps its 500.
        assertEquals("500", dao.loadSpecificDayNutrientsBasedOnHashIdAndDate(HASH, today(-1)).get(0).getAllcallorie());
    }

    @Test
    public void withoutASubscriptionTheValuesAreLockedButTheCaloriesShow() {
        signIn("tok-sara-expired-0001");
        ActivityNutrientsItemBinding b = food("11");
        // Locked values show as empty text with the lock visible, while the calories still have
        // text.
        assertEquals("", b.proteinValueCTV.getText().toString());
        assertEquals(View.VISIBLE, b.proteinLockIV.getVisibility());
        assertTrue(b.calorieValueTV.getText().length() > 0);
    }

    @Test
    public void aScannedBarcodeOpensItsFoodAndAnUnknownOneCloses() {
        signIn("tok-reza-active-0002");
        // Tag "2" is passed on to the food screen.
        ActivityBarcodeReader reader = Robolectric.buildActivity(ActivityBarcodeReader.class,
                new Intent().putExtra("tag", "2")).setup().get();
        // present is expected to return 1 for this code, after which the reader has started the
        // food screen.
        assertEquals(1, BarcodeScanning.present("6260000000021"));
        Intent next = shadowOf(reader).getNextStartedActivity();
        assertEquals("6260000000021", next.getStringExtra("barcode"));
        // The intent from the reader opens the food screen, which loads the name for the barcode.
        assertEquals("شیر کم‌چرب", open(next).nutrientItemNameTV.getText().toString());
        ActivityNutrientsItem a = Robolectric.buildActivity(ActivityNutrientsItem.class,
                new Intent().putExtra("barcode", "123").putExtra("tag", "2")).setup().get();
        // An unknown barcode closes the screen; the test waits up to 20 s for it to finish.
        Host.idleUntil(a::isFinishing, 20000);
        assertEquals("بارکد موجود نیست", ShadowToast.getTextOfLatestToast());
    }
}
