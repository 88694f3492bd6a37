/*
 * Wraps SensorManager to forward light and accelerometer readings to one SensorDataListener. The
 * constructor looks up only the sensors the caller enables and marks each active only if the
 * device has it; start and stop then register or unregister a single shared SensorEventListener
 * for each active sensor. That listener checks the event's sensor type and the matching flag
 * before calling onLuxChanged or onAccelerometerChanged, so a disabled or missing sensor never
 * reaches the caller. Nothing here unregisters on its own, so every start needs a later stop.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorKing {

    private SensorManager sensorManager;
    /**
     * One listener instance serves both sensors, which is why onSensorChanged has to branch on the
     * event's sensor type.
     */
    private SensorEventListener sensorEventListener;
    private Sensor lightSensor;
    private Sensor accelerometerSensor;
    private SensorDataListener sensorDataListener;
    /**
     * Stays false when the sensor was not requested or getDefaultSensor returned null; start, stop
     * and the event branch all check it.
     */
    private boolean isLightMonitoringEnabled;
    private boolean isAccelerometerMonitoringEnabled;

    /**
     * SensorKing is a class that provides methods to receive
     * Input Data from the Light and Accelerometer Sensors.
     */

    public SensorKing(Context context, SensorDataListener listener,
                      boolean enableLightSensor, boolean enableAccelerometerSensor) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        this.sensorDataListener = listener;

        if (enableLightSensor) {
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            isLightMonitoringEnabled = lightSensor != null;
        }

        if (enableAccelerometerSensor) {
            accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            isAccelerometerMonitoringEnabled = accelerometerSensor != null;
        }

        sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() == Sensor.TYPE_LIGHT && isLightMonitoringEnabled) {
                    // For a light sensor, values[0] is illuminance in lux.
                    float lux = event.values[0];
                    // The listener is checked on every event, so passing null to the constructor
                    // is allowed and simply drops readings.
                    if (sensorDataListener != null) {
                        sensorDataListener.onLuxChanged(lux);
                    }
                } else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && isAccelerometerMonitoringEnabled) {
                    // Accelerometer values are acceleration along the device's x, y and z axes in
                    // m/s², gravity included.
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    if (sensorDataListener != null) {
                        sensorDataListener.onAccelerometerChanged(x, y, z);
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                // You can handle this event if needed
            }
        };
    }

    public void start() {
        if (isLightMonitoringEnabled && lightSensor != null) {
            // SENSOR_DELAY_NORMAL is the slowest of the standard delivery rates.
            sensorManager.registerListener(sensorEventListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        if (isAccelerometerMonitoringEnabled && accelerometerSensor != null) {
            sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (isLightMonitoringEnabled && lightSensor != null) {
            // Unregisters from this sensor only, so the other active sensor keeps delivering until
            // its own branch runs.
            sensorManager.unregisterListener(sensorEventListener, lightSensor);
        }

        if (isAccelerometerMonitoringEnabled && accelerometerSensor != null) {
            sensorManager.unregisterListener(sensorEventListener, accelerometerSensor);
        }
    }

    /**
     * Registered without a Handler, so both callbacks run on the main thread.
     */
    public interface SensorDataListener {
        void onLuxChanged(float lux);

        void onAccelerometerChanged(float x, float y, float z);
    }
}
