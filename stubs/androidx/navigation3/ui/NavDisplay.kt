/*
 * Stand-in for NavDisplay of androidx.navigation3:navigation3-ui, which Maven Central does not serve.
 * Only the call the app makes: it shows the entry of the top key of the back stack (each entry keeps
 * its saveable state while it is on the stack, as with the real default decorator), and the system
 * back pops the top key while more than one is left. No scenes, transitions or predictive back.
 */
package androidx.navigation3.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator

@Composable
fun <T : Any> NavDisplay(
    backStack: List<T>,
    entryProvider: (key: T) -> NavEntry<T>,
) {
    val entries = rememberDecoratedNavEntries(
        backStack,
        listOf(rememberSaveableStateHolderNavEntryDecorator<T>()),
        entryProvider
    )
    BackHandler(enabled = backStack.size > 1) {
        (backStack as MutableList<T>).removeAt(backStack.lastIndex)
    }
    entries.last().Content()
}
