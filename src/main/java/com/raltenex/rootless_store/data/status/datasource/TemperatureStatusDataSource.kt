package com.raltenex.rootless_store.data.status.datasource

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.raltenex.rootless_store.domain.status.model.TemperatureStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * The battery temperature from the sticky battery broadcast (tenths of a degree); without a battery,
 * the first readable thermal zone (millidegrees). Null when there is neither.
 */
class TemperatureStatusDataSource @Inject constructor(@ApplicationContext private val context: Context) {

    fun getTemperatureStatus(): TemperatureStatus? {
        val batteryTemperature = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE)
        if (batteryTemperature != null && batteryTemperature != Int.MIN_VALUE) {
            return TemperatureStatus(batteryTemperature / 10f)
        }
        return File("/sys/class/thermal").listFiles { file -> file.name.startsWith("thermal_zone") }
            ?.sortedBy { it.name }
            ?.firstNotNullOfOrNull { zone -> runCatching { File(zone, "temp").readText().trim().toInt() }.getOrNull() }
            ?.let { TemperatureStatus(it / 1000f) }
    }
}
