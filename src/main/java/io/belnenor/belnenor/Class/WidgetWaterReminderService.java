/*
 * Broadcast receiver that holds a wake lock while it bumps a counter in the PREFS preferences and
 * asks every WaterReminderWidget instance to redraw.
 */
package io.belnenor.belnenor.Class;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class WidgetWaterReminderService extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent widgetIntent) {
    WakeLocker.acquire(context);
    SharedPreferences sharedPreferences = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
    // The default of 1 means the first run stores 2.
    int counter = sharedPreferences.getInt("value", 1);
    counter++;
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putInt("value", counter);
    editor.apply();

    // Sending ACTION_APPWIDGET_UPDATE with all current ids to the provider makes its onUpdate run,
    // which redraws each instance from the database.
    Intent iUpdate = new Intent(context, WaterReminderWidget.class);
    iUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    AppWidgetManager mgr = AppWidgetManager.getInstance(context);

    ComponentName cn = new ComponentName(context, WaterReminderWidget.class);
    int[] appWidgetIds = mgr.getAppWidgetIds(cn);
    iUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
    context.sendBroadcast(iUpdate);

    Log.d("WIDGET", "Widget set to update!");
    WakeLocker.release();

  }

}
