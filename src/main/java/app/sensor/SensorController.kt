/*
 * Turns accelerometer and magnetic field readings into a compass heading. It does not register
 * itself: a caller registers it on sensorManager for the two sensors. The latest reading of each
 * sensor is kept, and headings start once both have arrived.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Compass from the accelerometer and the magnetometer: each reading updates the heading (degrees
 * from magnetic north, 0 to 360) and hands it to [listener]. Either sensor may be missing on a
 * device; then no heading is ever reported.
 */
class SensorController(context: Context) : SensorEventListener {
    val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    var listener: Listener? = null

    /**
     * Latest x, y, z of each sensor, overwritten by every event, so a heading always pairs the
     * newest reading of both.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false

    interface Listener {
        fun onAngleChanged(angle: Float)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                System.arraycopy(event.values, 0, gravity, 0, 3)
                hasGravity = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, geomagnetic, 0, 3)
                hasGeomagnetic = true
            }
        }
        if (!hasGravity || !hasGeomagnetic) return
        val rotation = FloatArray(9)
        // getRotationMatrix returns false when the readings give no usable rotation, as in free
        // fall; then no heading is sent.
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotation, orientation)
            val azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            // Azimuth runs from -180 to 180 degrees; adding 360 and taking the remainder maps it
            // to 0 to 360, so -90 gives 270 and 45 stays 45.
            listener?.onAngleChanged((azimuth + 360f) % 360f)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
