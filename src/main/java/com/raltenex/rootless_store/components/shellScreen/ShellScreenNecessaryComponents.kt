/*
 * Builds the top app bar for a shell terminal screen: a fixed title and three icon actions that
 * forward clicks to callbacks from the caller. The up and down actions take suspend callbacks, so
 * each click starts them in a coroutine, while the delete action calls its plain callback
 * directly. Every callback defaults to doing nothing.
 */
package com.raltenex.rootless_store.components.shellScreen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**导航栏图标*/
object ShellScreenNecessaryComponents {
    @Composable
    fun ShellScreenScreenTopAppBar(
        onTopIconClick:suspend ()->Unit={},
        onBottomIconClick:suspend ()->Unit={},
        onDeleteIconClick:()->Unit={},
    ){
        // The scope survives recomposition and is cancelled when the bar leaves composition, which
        // also cancels any up or down callback still running.
        val scope = rememberCoroutineScope()
        TopAppBar(
            title = {
                Text(
                    text = "Shell终端",
                )
            },
            actions = {



                IconButton(
                    onClick = { scope.launch{onTopIconClick() } }
                ) {
                    // The content description is the label accessibility services read, since the
                    // icon has no visible text.
                    Icon(
                        imageVector =  Icons.Default.ArrowDropUp,   // 或用其他置顶图标
                        contentDescription = "置顶"

                    )
                }
                // 置底 (向下箭头)
                IconButton(
                    onClick = { scope.launch{onBottomIconClick() }  }
                ) {
                    Icon(
                        imageVector =  Icons.Default.ArrowDropDown,
                        contentDescription = "置底"
                    )
                }

                IconButton(
                    onClick = onDeleteIconClick
                ) {
                    // Unlike the two arrows, this callback runs synchronously inside the click
                    // handler, so it cannot suspend.
                    Icon(
                        imageVector =  Icons.Default.Delete,
                        contentDescription = "清空内容"
                    )
                }
            }
        )
    }
}
