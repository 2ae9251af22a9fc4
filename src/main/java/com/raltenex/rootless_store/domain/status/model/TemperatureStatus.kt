package com.raltenex.rootless_store.domain.status.model

/** A device temperature in degrees Celsius, shown as e.g. "36.5 °C". */
data class TemperatureStatus(val celsius: Float) {
    override fun toString(): String = "$celsius °C"
}
