/*
 * Launches system settings screens for this app's package. The calls share no state; the caller's
 * Context supplies both the package name and startActivity, and every intent carries the new-task
 * flag.
 */
package com.raltenex.rootless_store.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Helpers that open system settings screens for this app.
 */
object SystemSettingsActions {
    fun openAllFilesAccessSettings(context: Context) {
        // The all-files access settings screen only exists from API 30 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                    // The package: URI opens the screen for this app instead of a list of all
                    // apps.
                    data = Uri.parse("package:${context.packageName}")
                    // The new-task flag lets the launch work when the context is not an Activity,
                    // such as an application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    }

    fun openDeveloperOptions(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    fun openAppNotificationSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                // Unlike the other screens, this one reads the app's package from an extra, not
                // from a data URI.
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    fun requestBatteryOptimizationExemption(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                data = Uri.parse("package:${context.packageName}")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }
}
