/*
 * Home-screen widget that shows today's water intake and lets the user log a drink with one tap.
 * updateAppWidget reads today's summary row for the stored hash id, sets the amount text, a level
 * image, a progress bar and a text bitmap, and binds four buttons to broadcasts back to this
 * class. onReceive maps the three drink actions to addWater with 150, 400 or 1500, which inserts a
 * daily water row, creates or updates today's summary row, then runs updateAppWidget for every
 * instance; the fourth action opens ActivityWaterManager. Database calls are made directly inside
 * the broadcast handling.
 */
package io.belnenor.belnenor.Class;


import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;
import android.widget.Toast;

import io.belnenor.belnenor.Activity.ActivityWaterManager;
import io.belnenor.belnenor.Model.ModelRoomDBAllDays;
import io.belnenor.belnenor.Model.ModelRoomDBDailyWater;
import io.belnenor.belnenor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implementation of App Widget functionality.
 */


public class WaterReminderWidget extends AppWidgetProvider {

    /**
     * Each action string is used both when binding a button in updateAppWidget and when matching
     * the broadcast in onReceive, so the two uses stay paired.
     */
    private static final String ACTION_GLASS_CLICK = "io.belnenor.belnenor.ACTION_GLASS_CLICK";
    private static final String ACTION_LITTLE_BOTTLE_CLICK = "io.belnenor.belnenor.ACTION_LITTLE_BOTTLE_CLICK";
    private static final String ACTION_BIG_BOTTLE_CLICK = "io.belnenor.belnenor.ACTION_BIG_BOTTLE_CLICK";
    private static final String ACTION_WIDGET_CLICK = "io.belnenor.belnenor.ACTION_WIDGET_CLICK";

    private Context globalContext;
    /**
     * Running water total in ml for this receiver instance: addWater adds each summary row's new
     * total to it, and updateAppWidget overwrites it with today's stored total before choosing the
     * image and progress.
     */
    int allWater = 0;

    /**
     * Records a drink of value ml, a decimal string parsed with Integer.parseInt, for the hash id
     * kept in EncryptedSharedPreferences, dated with today's yyyy-MM-dd. Order matters: the daily
     * water row is written first, then today's summary row is created or updated, and only then
     * are the widgets redrawn so they read the new total.
     */
    private void addWater(String value , Context context){
        Toast.makeText(context.getApplicationContext(),"You clicked on the glass!", Toast.LENGTH_SHORT).show();
        AppDao daoDailyAndAllDaysNutrients = AppRoomDB.getAppDatabase(context).getDaoDailyAndAllDaysNutrients();
        ModelRoomDBAllDays modelRoomDBAllDays = new ModelRoomDBAllDays();
        ModelRoomDBDailyWater modelRoomDBDailyWater = new ModelRoomDBDailyWater();
        List<ModelRoomDBAllDays> modelRoomDBAllDaysList = new ArrayList<>();
        List<ModelRoomDBDailyWater> modelRoomDBDailyWaterList = new ArrayList<>();
        EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(context);
        String hashId = encryptedSharedPreferences.getHashId();
        Date currentDate = Calendar.getInstance().getTime();
        String day = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(currentDate);
        // HH is the 24-hour field, so 14:05 is stored as 14:05.
        @SuppressLint("SimpleDateFormat") String time = new SimpleDateFormat("HH:mm").format(currentDate);
        String date = "";
        int lastWater;
        // After the loop, date holds the date of the last row returned, or stays empty when no row
        // exists for today, which sends control to the create branch below.
        modelRoomDBAllDaysList = daoDailyAndAllDaysNutrients.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, day);
        for (ModelRoomDBAllDays mD : modelRoomDBAllDaysList) {
            lastWater = mD.getAlllw();
            date = mD.getDate();
        }

        modelRoomDBDailyWater.setUserId(hashId);
        modelRoomDBDailyWater.setDate(day);
        modelRoomDBDailyWater.setTime(time);
        modelRoomDBDailyWater.setValue(value);
        modelRoomDBDailyWater.setUnit("ml");
        Toast.makeText(context, "glassofwater", Toast.LENGTH_LONG).show();
        // Every drink button stores this same container name, so the 150, 400 and 1500 ml drinks
        // differ only in value.
        modelRoomDBDailyWater.setContainer("glassofwater");
        insertWaterDaily(modelRoomDBDailyWater , context);
        modelRoomDBDailyWaterList.clear();

        // When there is no summary row for today, one is created with every nutrient "0" and water
        // set to this drink. The widgets are then refreshed below.
        if (!day.equals(date)) {
            modelRoomDBAllDays.setDate(day);
            modelRoomDBAllDays.setHashId(hashId);
            modelRoomDBAllDays.setAllcallorie("0");
            modelRoomDBAllDays.setAllprotein("0");
            modelRoomDBAllDays.setAllcarbohydrate("0");
            modelRoomDBAllDays.setAllfat("0");
            modelRoomDBAllDays.setAllmonounsaturatedfattyacid("0");
            modelRoomDBAllDays.setAllsaturatedfattyacid("0");
            modelRoomDBAllDays.setAllsaturatedfat("0");
            modelRoomDBAllDays.setAlltransfat("0");
            modelRoomDBAllDays.setAllfiber("0");
            modelRoomDBAllDays.setAllcalcium("0");
            modelRoomDBAllDays.setAllsugar("0");
            modelRoomDBAllDays.setAllpotassium("0");
            modelRoomDBAllDays.setAllferium("0");
            modelRoomDBAllDays.setAllsodium("0");
            modelRoomDBAllDays.setAllactivitycalorie("0");
            modelRoomDBAllDays.setAllphosphorus("0");
            modelRoomDBAllDays.setAllmagnesium("0");
            // Starts today's water total at this drink, e.g. 150 for the glass button.
            modelRoomDBAllDays.setAlllw(Integer.parseInt(value));
            daoDailyAndAllDaysNutrients.insertToAllDaysNutrients(modelRoomDBAllDays);
        } else {
            // Re-reads today's rows so each one found gets its water total raised by value; every
            // other column is written back as read.
            modelRoomDBAllDaysList = daoDailyAndAllDaysNutrients.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId, day);
            for (ModelRoomDBAllDays gD : modelRoomDBAllDaysList) {
                String allcallorie = gD.getAllcallorie();
                String allactivitycalorie = gD.getAllactivitycalorie();
                String allprotein = gD.getAllprotein();
                String allcarbohydrate = gD.getAllcarbohydrate();
                String allfat = gD.getAllfat();
                String allmonounsaturatedfattyacid = gD.getAllmonounsaturatedfattyacid();
                String allsaturatedfattyacid = gD.getAllsaturatedfattyacid();
                String allsaturatedfat = gD.getAllsaturatedfat();
                String alltransfat = gD.getAlltransfat();
                String allfiber = gD.getAllfiber();
                String allcalcium = gD.getAllcalcium();
                String allsugar = gD.getAllsugar();
                String allpotassium = gD.getAllpotassium();
                String allferium = gD.getAllferium();
                String allsodium = gD.getAllsodium();
                String allphosphorus = gD.getAllphosphorus();
                String allmagnesium = gD.getAllmagnesium();
                long id = gD.getId();
                int alllw = gD.getAlllw();
                // Example: a stored total of 600 plus a 400 ml bottle gives 1000, which is saved
                // and added to allWater.
                alllw = alllw + Integer.parseInt(value);
                allWater = allWater + alllw;
                daoDailyAndAllDaysNutrients.updateLastDayInAllDaysNutrient(id, allcallorie, allprotein, allcarbohydrate, allfat, allmonounsaturatedfattyacid, allsaturatedfattyacid, allsaturatedfat, alltransfat,
                        allfiber, allcalcium, allsugar, allpotassium, allferium, allsodium, allphosphorus, allmagnesium, alllw, allactivitycalorie);
            }
        }

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.water_reminder_widget);
        views.setTextViewText(R.id.txt_consumed_water_value, String.valueOf(allWater));
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WaterReminderWidget.class);
        // Redraws every placed instance of this widget, not only the one tapped, so all of them
        // show the new total.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }

    }

    //insert water to daily water table
    private void insertWaterDaily(ModelRoomDBDailyWater modelRoomDBDailyWater , Context context) {
        AppDao daoDailyAndAllDaysNutrients =
                AppRoomDB.getAppDatabase(context).getDaoDailyAndAllDaysNutrients();
        daoDailyAndAllDaysNutrients.insertDailyWater(modelRoomDBDailyWater);
    }

    /**
     * Draws text onto a transparent ARGB_8888 bitmap in the given font resource, so the widget can
     * show it through an ImageView. The size is the measured text bounds plus 20 px; when the
     * context is restricted the typeface is null and the paint keeps its default font.
     */
    public Bitmap createCustomFontTextBitmap(Context context , String text, int fontResource) {
        Paint paint = new Paint();
        @SuppressLint("ResourceType") Typeface typeface = context.isRestricted()
                ? null
                : androidx.core.content.res.ResourcesCompat.getFont(context, fontResource);
        paint.setTypeface(typeface);
        paint.setTextSize(48);
        paint.setColor(Color.GRAY); // رنگ متن
        paint.setAntiAlias(true);

        // محاسبه ابعاد متن
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // تنظیم ابعاد بیت‌مپ
        int width = bounds.width() + 20; // Padding
        int height = bounds.height() + 20; // Padding
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // رسم متن روی بیت‌مپ
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT); // پس‌زمینه شفاف
        // bounds.top is the distance from the baseline to the text's top and is negative, so 10 -
        // bounds.top puts the top edge 10 px down; e.g. a top of -35 gives a baseline at 45.
        canvas.drawText(text, 10, 10 - bounds.top, paint); // 10 برای فاصله

        return bitmap;
    }

    /**
     * Runs when the last instance of the widget is removed, then cancels the alarm through
     * AlarmHandler.cancelAlarmManager.
     */
    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
        super.onDisabled(context);
        AlarmHandler alarmHandler = new AlarmHandler(context);
        alarmHandler.cancelAlarmManager();
        Log.d("WIDGET", "Widget removed!");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call comes first so standard widget broadcasts such as updates still
        // reach onUpdate; the checks below then handle this class's own actions, each compared by
        // action string.
        super.onReceive(context, intent);
        if (ACTION_GLASS_CLICK.equals(intent.getAction())) {
            addWater("150",context);
        }
        if (ACTION_LITTLE_BOTTLE_CLICK.equals(intent.getAction())) {
            addWater("400",context);
        }
        if (ACTION_BIG_BOTTLE_CLICK.equals(intent.getAction())) {
            addWater("1500",context);
        }

        if (ACTION_WIDGET_CLICK.equals(intent.getAction())) {
            Log.d("WIDGET", "Widget clicked!");
            // Open the water manager screen
            Intent activityIntent = new Intent(context, ActivityWaterManager.class);
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activityIntent);
        }
        // A configuration change, such as a switch between light and dark theme, redraws every
        // instance so its resources are resolved again.
        if (Intent.ACTION_CONFIGURATION_CHANGED.equals(intent.getAction())) {
            Log.d("WIDGET", "System theme changed!");
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, WaterReminderWidget.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            for (int appWidgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }
        }
    }


    /**
     * Called by the system with the ids due for a refresh; each is redrawn with the same routine
     * used after a tap.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Builds the full RemoteViews for one widget and pushes it with updateAppWidget at the end;
     * each push replaces the previous views, so the click bindings are set again on every call.
     */
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        globalContext = context;
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.water_reminder_widget);
        AppDao daoDailyAndAllDaysNutrients = AppRoomDB.getAppDatabase(context).getDaoDailyAndAllDaysNutrients();

        Intent widgetIntent = new Intent(context, WaterReminderWidget.class);
        widgetIntent.setAction(ACTION_WIDGET_CLICK);
        widgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // All PendingIntents here use request code 0 and stay distinct only because each Intent
        // has its own action. With FLAG_UPDATE_CURRENT the extra is replaced, so the widget id
        // carried is the one from the latest call.
        PendingIntent widgetPendingIntent = PendingIntent.getBroadcast(context, 0, widgetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.liner_water_value, widgetPendingIntent);



        EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(context);
        String hashId = encryptedSharedPreferences.getHashId();
        //takhsis tarikh be tarikh ruz
        Date currentDate = Calendar.getInstance().getTime();
        String day = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(currentDate);
        // When no row exists for today the loop does nothing, and the text and image keep the
        // layout's defaults.
        List<ModelRoomDBAllDays> modelRoomDBAllDaysList = daoDailyAndAllDaysNutrients.loadLastRecordBasedOnHashIdAndDateFromAllDaysNutrients(hashId , day);
        FormatHelper formatHelper = new FormatHelper();
        for(ModelRoomDBAllDays m : modelRoomDBAllDaysList){
            String date = m.getDate();
            if(date.equals(day)){
                views.setTextViewText(R.id.txt_consumed_water_value, formatHelper.toPersiannumber(String.valueOf(m.getAlllw())) + " میلی لیتر ");
                allWater = m.getAlllw();
                // Picks one of five images in steps of 625 ml; e.g. 1300 falls in 1250 to 1874 and
                // shows image_cashe2, while 2499 or more shows image_cashe4.
                if (allWater < 625) {
                    views.setImageViewResource(R.id.imgCashe, R.drawable.image_cashe0);
                } else if (allWater < 1250) {
                    views.setImageViewResource(R.id.imgCashe, R.drawable.image_cashe1);
                } else if (allWater < 1875) {
                    views.setImageViewResource(R.id.imgCashe, R.drawable.image_cashe2);
                } else if (allWater < 2499) {
                    views.setImageViewResource(R.id.imgCashe, R.drawable.image_cashe3);
                } else {
                    views.setImageViewResource(R.id.imgCashe, R.drawable.image_cashe4);
                }

                // Progress is out of 2500, so 750 ml fills 30 percent; values over 2500 are passed
                // as they are.
                views.setProgressBar(R.id.progressBar, 2500, allWater, false);
                // The same amount is also drawn as a bitmap in a bundled font resource, with
                // digits converted by FormatHelper and the unit suffix appended.
                Bitmap bitmapWithText = createCustomFontTextBitmap(context, formatHelper.toPersiannumber(String.valueOf(allWater)) + " میلی لیتر ", R.font.iranyekanwebboldfanum);
                views.setImageViewBitmap(R.id.txt_consumed_water_value1, bitmapWithText);
            } else {
                views.setTextViewText(R.id.txt_consumed_water_value, formatHelper.toPersiannumber("0") + context.getResources().getString(R.string.milliliter) + context.getResources().getString(R.string.glass));
                views.setImageViewResource(R.id.imgCashe, R.drawable.image_cashe0);
            }
        }


        // The three drink buttons broadcast back to this class, and onReceive turns their actions
        // into 150, 400 and 1500 ml.
        Intent glassClickIntent = new Intent(context, WaterReminderWidget.class);
        glassClickIntent.setAction(ACTION_GLASS_CLICK);
        PendingIntent pendingGlassClickIntent = PendingIntent.getBroadcast(context, 0, glassClickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.imgBtn_glass, pendingGlassClickIntent);

        Intent littleBottleIntent = new Intent(context, WaterReminderWidget.class);
        littleBottleIntent.setAction(ACTION_LITTLE_BOTTLE_CLICK);
        PendingIntent pendingLittleBottleIntent = PendingIntent.getBroadcast(context, 0, littleBottleIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.imgBtn_little_bottle, pendingLittleBottleIntent);

        Intent bigBottleIntent = new Intent(context, WaterReminderWidget.class);
        bigBottleIntent.setAction(ACTION_BIG_BOTTLE_CLICK);
        PendingIntent pendingBigBottleIntent = PendingIntent.getBroadcast(context, 0, bigBottleIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.imgBtn_big_bottle, pendingBigBottleIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

}
