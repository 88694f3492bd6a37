package io.belnenor.belnenor.Class;

import notification.NotificationCompatBuilder;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.belnenor.belnenor.Activity.ActivityDashboard;
import io.belnenor.belnenor.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages for which i() returns null are dropped without any notification.
        if (remoteMessage.i() != null) {
            sendNotification((String) remoteMessage.i().b);
        }
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, ActivityDashboard.class);
        // CLEAR_TOP brings an existing dashboard forward and removes activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT makes the intent usable once. A mutability flag is mandatory when
        // targeting API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = "Default";
        NotificationCompatBuilder builder = new NotificationCompatBuilder(this, channelId);
        builder.notification.icon = R.drawable.logo_new_zoom;
        builder.contentTitle = NotificationCompatBuilder.limitCharSequenceLength("BelneNor");
        builder.contentText = NotificationCompatBuilder.limitCharSequenceLength(messageBody);
        builder.setAutoCancel(true);
        builder.contentIntent = pendingIntent;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. Older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(com.google.common.io.a_2.A());
        }

        // The fixed id 0 means each new message replaces the previous notification instead of
        // stacking.
        notificationManager.notify(0, builder.build());
    }
}
