/*
 * Chooses a ColorSet's dark or light pair from the system dark-theme setting during composition.
 */
package com.raltenex.rootless_store.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/**
 * 根据系统是否处于深色模式，返回颜色组中对应的颜色
 */
@Composable
fun ColorFactory(
    colorSet: ColorSet,
): ColorBasic {
    return if (isSystemInDarkTheme()) colorSet.darkSet else colorSet.lightSet
}
