/*
 * Recolors every placed WaterReminderWidget when the device configuration changes: a black card
 * with white text in night mode, a white card with black text otherwise. Each widget gets a fresh
 * RemoteViews of activity_water_reminder_widget, and updateAppWidget replaces that widget's view
 * with it, so the widget shows the layout's defaults plus these two color settings.
 */
package io.belnenor.belnenor.Class;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import io.belnenor.belnenor.R;

public class ThemeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; a configuration change also fires for rotation or locale, and
        // the colors are then simply reapplied.
        if (Intent.ACTION_CONFIGURATION_CHANGED.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, WaterReminderWidget.class);
            // Empty when no widget is placed, so the loop does nothing.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

            for (int appWidgetId : appWidgetIds) {
                RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.activity_water_reminder_widget);

                if (isDarkTheme(context)) {
                    // Set dark theme colors
                    view.setInt(R.id.cardWidget, "setBackgroundColor", Color.BLACK);
                    // setInt calls the view method named setBackgroundColor on cardWidget when the
                    // widget host applies the views.
                    view.setTextColor(R.id.waterReminderWid, Color.WHITE);
                } else {
                    // Set light theme colors
                    view.setInt(R.id.cardWidget, "setBackgroundColor", Color.WHITE);
                    view.setTextColor(R.id.waterReminderWid, Color.BLACK);
                }

                // Update the widget
                appWidgetManager.updateAppWidget(appWidgetId, view);
            }
        }
    }

    public boolean isDarkTheme(Context context) {
        // uiMode packs several flags; the mask keeps only the night bits, and only
        // UI_MODE_NIGHT_YES counts as dark, so UI_MODE_NIGHT_UNDEFINED gets the light colors.
        int currentNightMode = context.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
