package com.raltenex.rootless_store

import androidx.compose.runtime.Composable

/**
 * Content of ShizukuActivity; its body is ComposableSingletons.lambda3.
 */
@Composable
fun ShizukuScreen() = ComposableSingletons.lambda3()
