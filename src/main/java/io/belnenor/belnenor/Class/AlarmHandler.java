/*
 * Schedules and cancels a single wake-up alarm that broadcasts to WidgetWaterReminderService. Both
 * methods build the same intent with request code 2, so the PendingIntent made in
 * cancelAlarmManager matches the scheduled one and cancel removes that alarm.
 */
package io.belnenor.belnenor.Class;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmHandler {

    private final Context context;

    public AlarmHandler(Context context) {
        this.context = context;
    }

    public void cancelAlarmManager() {
        Intent intent = new Intent(context, WidgetWaterReminderService.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (manager != null) {
            manager.cancel(pendingIntent);
        }
    }

    public void setAlarmManager() {
        Intent intent = new Intent(context, WidgetWaterReminderService.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The alarm fires one second from now, so a call at 12:00:00.000 targets 12:00:01.000
        // wall-clock time.
        long nextAlarmTimeInMillis = Calendar.getInstance().getTimeInMillis()
                + (1 * 1000L);
        if (manager != null) {
            // The alarm may fire while the device is idle, but the system can still delay it, so
            // the moment is not exact.
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAlarmTimeInMillis, pendingIntent);
        }
    }
}
