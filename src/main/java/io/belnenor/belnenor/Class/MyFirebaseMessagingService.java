/*
 * Push messages that carry a notification payload are turned into a local notification showing the
 * message body; tapping it opens the dashboard activity. Every notification uses the same channel
 * and ID 0, so a new message replaces the previous one instead of stacking.
 */
package io.belnenor.belnenor.Class;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with no notification part are dropped without any notification.
        if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getBody());
        }
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, ActivityDashboard.class);
        // If the dashboard is already in the task, the activities above it are finished rather
        // than another dashboard being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ONE_SHOT lets the intent fire only once. The mutability flag is required when targeting
        // Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = "Default";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.drawable.logo_new_zoom);
        builder.setContentTitle("BelneNor");
        builder.setContentText(messageBody);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels are required from API 26. Creating an existing channel again does not reset its
        // importance, so repeating this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Default", NotificationManager.IMPORTANCE_DEFAULT));
        }

        // The fixed ID 0 makes each call replace the notification already shown.
        notificationManager.notify(0, builder.build());
    }
}
