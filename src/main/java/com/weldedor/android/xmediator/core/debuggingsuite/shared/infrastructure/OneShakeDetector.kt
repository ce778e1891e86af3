/*
 * Turns accelerometer readings into a single shake event. start stores the activity reference and
 * registers this object as the sensor listener. Each reading is reduced to a g-force and compared
 * with a threshold. The first reading at or above the threshold unregisters the listener and logs
 * the request with the activity's class name. If there is no sensor service or no accelerometer,
 * start returns after storing the reference and nothing is ever reported.
 */
package com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.GestureDetector
import java.lang.ref.WeakReference
import kotlin.math.sqrt

/**
 * Listens to the accelerometer and reports one shake of the device, the gesture that asks for the
 * debugging suite. After that shake it stops listening.
 */
internal class OneShakeDetector(private val application: Application) : GestureDetector, SensorEventListener {
    /**
     * Held weakly so the detector does not keep the activity alive; it is only read for the log
     * line.
     */
    private var activityWeakReference: WeakReference<Activity>? = null

    private val sensorManager: SensorManager?
        get() = application.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    override fun start(activityWeakReference: WeakReference<Activity>) {
        this.activityWeakReference = activityWeakReference
        val manager = sensorManager ?: return
        val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        // The magnitude of the acceleration vector in units of Earth gravity; a device lying still
        // reads about 1.0.
        val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        // For example, values (20, 15, 5) give sqrt(650) ≈ 25.5, and 25.5 / 9.81 ≈ 2.6, which is
        // below 2.7, so the reading is ignored.
        if (gForce < SHAKE_THRESHOLD_GRAVITY) return

        // Unregistering here makes the detector one-shot: another start call is needed to listen
        // again.
        sensorManager?.unregisterListener(this)
        XMediatorLogger.info(Category.debuggingSuite) {
            "Shake detected on ${activityWeakReference?.get()?.javaClass?.simpleName}: debugging suite requested"
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val SHAKE_THRESHOLD_GRAVITY = 2.7f
    }
}
