/*
 * Lets Room keep string lists and string-to-string maps in single text columns, encoding to JSON
 * on write and decoding on read with kotlinx.serialization's default Json.
 */
package com.raltenex.rootless_store.data.database.repository

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json
import javax.inject.Inject

class RoomConvertRepositoryImpl @Inject constructor() {
    @TypeConverter
    fun fromStringList(value: List<String>): String = Json.encodeToString(value)

    @TypeConverter
    fun toStringList(value: String): List<String> = Json.decodeFromString(value)

    @TypeConverter
    fun fromStringMap(value: Map<String, String>): String = Json.encodeToString(value)

    @TypeConverter
    fun toStringMap(value: String): Map<String, String> = Json.decodeFromString(value)
}
