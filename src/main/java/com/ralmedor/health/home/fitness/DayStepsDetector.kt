package com.ralmedor.health.home.fitness

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import unnamed.DateUtils
import unnamed.KeyValueStore
import unnamed.StepsListener

/**
 * The day's steps from the device's step counter. The counter counts from boot, so the count at
 * the first reading of each day is kept and the day's steps are the count less that.
 */
class DayStepsDetector(context: Context, private val handler: Handler?) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private var listener: StepsListener? = null

    /** False when the device has no step counter. */
    fun startListening(listener: StepsListener): Boolean {
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return false
        this.listener = listener
        return sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL, handler)
    }

    fun stopListening() {
        sensorManager?.unregisterListener(this)
        listener = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        listener?.onStepsChanged(store.daySteps(event.values[0].toLong(), System.currentTimeMillis()))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** The count at the start of the day, and whether the app may read the counter. */
    class Store {
        fun hasActivityPermission(context: Context): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED

        /** A counter below the kept one means the device restarted: counting starts again. */
        fun daySteps(counter: Long, now: Long): Int {
            val day = DateUtils.startOfDay(now)
            var base = KeyValueStore.getLong(STORE, KEY_BASE, -1L)
            if (KeyValueStore.getLong(STORE, KEY_DAY, 0L) != day || base < 0 || counter < base) {
                base = counter
                KeyValueStore.putLong(STORE, KEY_DAY, day)
                KeyValueStore.putLong(STORE, KEY_BASE, base)
            }
            return (counter - base).toInt()
        }
    }

    companion object {
        private const val STORE = "fitness"
        private const val KEY_DAY = "steps.base.day"
        private const val KEY_BASE = "steps.base.count"

        val store = Store()

        fun isAuthorized(context: Context): Boolean = store.hasActivityPermission(context)

        /** Asks for the activity permission when it is not granted yet; the callback gets the answer. */
        fun requestAuthorization(activity: ComponentActivity, callback: (Boolean) -> Unit) {
            if (isAuthorized(activity)) {
                callback(true)
                return
            }
            var launcher: ActivityResultLauncher<String>? = null
            launcher = activity.activityResultRegistry.register(
                "steps.auth", ActivityResultContracts.RequestPermission()
            ) {
                launcher?.unregister()
                callback(it)
            }
            launcher?.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }
}
