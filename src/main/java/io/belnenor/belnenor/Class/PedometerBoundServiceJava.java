/*
 * Runs as both a started and a bound service. Starting it puts it in the foreground and launches a
 * worker thread that counts from 0 to 49; binding returns a binder from which a client gets the
 * service and registers an update callback. Each count goes to that callback and replaces the same
 * notification, 200 ms apart. A static flag, set by each start command and cleared in onDestroy,
 * lets other code ask whether the service is running without binding. Android runs onCreate, which
 * creates the channel, before onStartCommand.
 */
package io.belnenor.belnenor.Class;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import io.belnenor.belnenor.R;

public class PedometerBoundServiceJava extends Service implements SensorEventListener {

    /**
     * One binder per service instance, so every bound client reaches the same service object.
     */
    private PedometerBinder pedometerBinder=new PedometerBinder();
    public static boolean isRunningService() {
        return runningService;
    }
    /**
     * Static, so it lives for the process and is shared by all instances rather than stored
     * anywhere.
     */
    private static boolean runningService;
    private static final String NOTIFICATION_CHANNEL = "Default";
    /**
     * startForeground and updateNotify share this ID, so each count replaces the foreground
     * notification instead of adding a new one.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final String TAG = "PedometerBoundService";
    private NotificationManager notificationManager;
    private boolean running=false;
    /**
     * The worker thread reads this field on every iteration. Setting it mid-run starts delivery
     * from the next count.
     */
    public void setUpdateUiCallBack(UpdateUiCallBack updateUiCallBack) {
        this.updateUiCallBack = updateUiCallBack;
    }

    private UpdateUiCallBack updateUiCallBack;

    /**
     * Depends on notificationManager, which is assigned in onCreate.
     */
    private void updateNotify(int counter){
        NotificationCompat.Builder builder=new NotificationCompat.Builder(this,NOTIFICATION_CHANNEL);
        builder.setContentTitle("bound");
        builder.setContentText("count => "+counter);
        builder.setSmallIcon(R.drawable.ic_action_steps);

        Notification notification=builder.build();
        notificationManager.notify(NOTIFICATION_ID,notification);


    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return pedometerBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        NotificationCompat.Builder builder=new NotificationCompat.Builder(this,NOTIFICATION_CHANNEL);
        builder.setContentTitle("bound");
        builder.setContentText("is bound service");
        builder.setSmallIcon(R.drawable.ic_action_steps);
        Notification notification=builder.build();
        // The service is promoted to the foreground before the worker starts. Its placeholder
        // notification is later replaced by updateNotify.
        startForeground(NOTIFICATION_ID,notification);

        Log.i(TAG, "onStartCommand: ");
        // Set on every start command. Each start also spawns another worker thread, so two starts
        // run two counters that update the same notification.
        runningService=true;
        new Thread(new Runnable() {
            @Override
            public void run() {

                // With a callback set from the start, the loop lasts about 50 × 200 ms = 10 s.
                // Iterations without a callback neither notify nor sleep, so the loop races ahead
                // and those counts are never delivered.
                for (int i=0;i<50;i++){

                    Log.i(TAG, "run: "+i);

                    if (updateUiCallBack!=null){
                        // The callback runs on this worker thread, not the main thread, so UI code
                        // must post to the main thread itself.
                        updateUiCallBack.updateCount(i);
                        updateNotify(i);
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }



                }



            }
        }).start();
        // If the process is killed, the system doesn't restart the service until it is explicitly
        // started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from API 26. Below that, NotificationCompat ignores the channel ID.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            NotificationChannel channel=new NotificationChannel(NOTIFICATION_CHANNEL, NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        Log.i(TAG, "onCreate: ");


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // Clearing the flag makes isRunningService report false once the service is destroyed.
        runningService=false;

    }





    public class PedometerBinder extends Binder {
        public PedometerBoundServiceJava getService(){
            // Returns the outer instance so a client in the same process can call
            // setUpdateUiCallBack on it directly.
            return PedometerBoundServiceJava.this;
        }
    }



    /**
     * Receives each count the worker thread produces.
     */
    public interface UpdateUiCallBack{
        void updateCount(int counter);
    }


}
