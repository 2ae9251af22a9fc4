/*
 * Formats a string resource as an ICU MessageFormat pattern, filling named arguments in the first
 * locale of the current Compose configuration.
 */
package com.raltenex.rootless_store.core.i18n

import android.icu.text.MessageFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import java.util.Locale

/**
 * 用 ICU MessageFormat 按语言环境格式化命名参数。
 */
fun formatIcu(pattern: String, locale: Locale, args: Map<String, Any?> = emptyMap()): String {
    return MessageFormat(pattern, locale).format(args)
}

@Composable
fun icuString(
    id: Int,
    args: Map<String, Any?> = emptyMap()
): String {
    val pattern = stringResource(id)

    val configuration = LocalConfiguration.current

    val locales = configuration.locales
    // An empty locale list falls back to the JVM default locale instead of calling get(0).
    val locale = if (locales.size() > 0) {
        locales.get(0)
    } else {
        Locale.getDefault()
    }

    return formatIcu(pattern, locale, args)
}
