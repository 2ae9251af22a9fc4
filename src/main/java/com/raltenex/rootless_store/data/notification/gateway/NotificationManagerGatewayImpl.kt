/*
 * Posts local plugin-status notifications and Bark pushes. Local posts go through
 * postLocalNotification, which creates the channel and then notifies under the hash code of the
 * plugin name. The running and exit notifications of one plugin therefore share an ID, and the
 * exit one replaces the running one. The exit text comes from one string resource, used both for
 * the local notification and as the Bark body. Bark pushes take the server and title from the
 * stored preference, with fallbacks, and any failure ends as a log line.
 */
package com.raltenex.rootless_store.data.notification.gateway

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.data.notification.database.NotificationPreferenceEntity
import com.raltenex.rootless_store.data.notification.remote.api.BarkNotificationAPI
import dagger.hilt.android.qualifiers.ApplicationContext
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import javax.inject.Inject

/**
 * Plugin-status notifications: local ones on the app's notification channel (one per plugin, so
 * the exit notification replaces the running one) and Bark pushes.
 */
class NotificationManagerGatewayImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val barkNotificationAPI: BarkNotificationAPI,
) {
    /**
     * Fetched once, and the non-null assertion throws at construction when the system service is
     * unavailable.
     */
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!

    /**
     * Marked ongoing, so the user cannot swipe it away while the plugin runs.
     */
    fun postPluginRunningNotification(pluginName: String) =
        postLocalNotification(pluginName, context.getString(R.string.plugin_running_notification_text), ongoing = true)

    /**
     * Not ongoing, and it replaces the running notification because it uses the same ID.
     */
    fun postPluginExitNotification(pluginName: String, exitCode: Int) =
        postLocalNotification(pluginName, pluginExitText(pluginName, exitCode), ongoing = false)

    /**
     * Pushes to the self-built Bark server, or the public one when none is set. A failed push is
     * only logged: it happens in the background, with nobody to show an error to.
     */
    suspend fun postBarkNotification(notificationPreference: NotificationPreferenceEntity, pluginName: String, exitCode: Int) {
        runCatching {
            // A blank self-built server or title counts as unset, so the push falls back to the
            // default server or to the plugin name.
            val response = barkNotificationAPI.push(
                server = notificationPreference.selfBuiltServer?.takeIf { it.isNotBlank() } ?: BARK_DEFAULT_SERVER,
                deviceKey = notificationPreference.apiKey,
                title = notificationPreference.notificationTitle?.takeIf { it.isNotBlank() } ?: pluginName,
                body = pluginExitText(pluginName, exitCode),
                critical = notificationPreference.criticalWarning
            )
            // A non-2xx answer does not throw from this call, so the status and body are logged
            // here.
            if (!response.status.isSuccess()) Log.w(TAG, "Bark push failed: ${response.status} ${response.bodyAsText()}")
        }.onFailure { Log.w(TAG, "Bark push failed", it) }
    }

    private fun pluginExitText(pluginName: String, exitCode: Int): String =
        context.getString(R.string.plugin_exit_notification_text, pluginName, exitCode)

    private fun postLocalNotification(pluginName: String, text: String, ongoing: Boolean) {
        val channelID = context.getString(R.string.notification_channel_id)
        // Runs on every post. Creating a channel whose ID already exists does not make a second
        // channel.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelID,
                context.getString(R.string.setting_screen_general_notify_plugin_status_headline),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        // setOnlyAlertOnce keeps the exit notification from sounding again when it replaces a
        // running one that is still shown.
        notificationManager.notify(
            pluginName.hashCode(),
            Notification.Builder(context, channelID)
                .setSmallIcon(R.drawable.material_symbols_notification)
                .setContentTitle(pluginName)
                .setContentText(text)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true)
                .build()
        )
    }

    private companion object {
        const val TAG = "NotificationManager"
        /**
         * Used whenever the preference has no non-blank self-built server.
         */
        const val BARK_DEFAULT_SERVER = "https://api.day.app"
    }
}
