package io.belnenor.belnenor.Class;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class ServiceForegroundPushNotification extends FirebaseMessagingService {



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // don't show a notification if there isn't one present
        if (remoteMessage.getNotification() == null)return;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android 8 and later, the notification appears only if a channel with id "BelneNor"
        // already exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "BelneNor");

        builder.setContentTitle(remoteMessage.getNotification().getTitle());
        builder.setContentText(remoteMessage.getNotification().getBody());
        builder.setSmallIcon(android.R.drawable.stat_notify_chat);

        // The fixed id 1001 makes each new message replace the previous one instead of stacking.
        notificationManager.notify(1001, builder.build());
    }


}
