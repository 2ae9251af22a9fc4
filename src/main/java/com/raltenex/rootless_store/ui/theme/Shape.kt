/*
 * Picks card corner shapes by list position so stacked cards read as one group: 16dp outer corners
 * and 4dp inner ones.
 */
package com.raltenex.rootless_store.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * 卡片排序时用于计算对应 index 的函数，使卡片形状对应列表中所处位置
 * 避免多个卡片分开影响美观
 */
@Composable
fun <T> getExpressiveListItemShape(index: Int, list: List<T>): RoundedCornerShape {
    return when {
        // The size check comes first because a lone card is both first and last, so it gets 16dp
        // on every corner.
        list.size == 1 -> RoundedCornerShape(16.dp)
        index == 0 -> RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp)
        index == list.lastIndex -> RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp)
        else -> RoundedCornerShape(4.dp)
    }
}
