/*
 * Adds the table that holds CA certificates when Room moves the database from version 5 to 6;
 * existing tables and rows stay as they are.
 */
package com.raltenex.rootless_store.data.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets the step run without failing when the table already exists.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `CaCertificateEntity` (\n" +
                    "    `unixTimestamp` INTEGER NOT NULL,\n" +
                    "    `name` TEXT NOT NULL,\n" +
                    "    `derBytes` BLOB NOT NULL,\n" +
                    "    `enabled` INTEGER NOT NULL,\n" +
                    "    PRIMARY KEY(`unixTimestamp`)\n" +
                    ")"
        )
    }
}
