/*
 * Declares a composition local for a Context; reading it with no provider throws.
 */
package com.raltenex.rootless_store

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val RootLessStoreLocalContext: ProvidableCompositionLocal<Context> =
    compositionLocalOf { error("No Context Provide") }
