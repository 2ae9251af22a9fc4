/*
 * Draws a command console: a text field for the command, a row with a per-environment option
 * checkbox and a split send/environment button, and a fixed-height card listing past output. Typed
 * text and the chosen environment live in local Compose state and are packed into a
 * ShellCommandContainer, which the send button hands to the view model's runCommand. Output, shell
 * availability and option preferences flow back from the view model as collected state, so the UI
 * only reflects what the view model emits. The caller owns the list scroll state, and an effect
 * moves it to the newest entry whenever the output count changes.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.domain.shell.model.ShellCommandContainer
import com.raltenex.rootless_store.domain.shell.model.ShellEnvironment
import com.raltenex.rootless_store.ui.model.RootLessStoreShellScreenViewModel

@Composable
fun ShellScreen(
    contentPadding: PaddingValues,
    shellScreenViewModel: RootLessStoreShellScreenViewModel,
    lazyColumnState: LazyListState
) {
    // Local state is held only while this composable stays in composition, so the typed command
    // and environment start over as an empty App Shell when it re-enters.
    var commandContent by remember { mutableStateOf("") }
    var shellEnvironment by remember { mutableStateOf(ShellEnvironment.AppShell) }
    // One flag drives four things at once: the trailing button's shape, its padding, its arrow
    // rotation and whether the dropdown menu is open.
    var trailingButtonStatus by remember { mutableStateOf(false) }
    // Each of these is re-read on every emission, so a change in the view model recomposes the
    // screen without any manual refresh.
    val shellOutputList by shellScreenViewModel.shellOutputList.collectAsState()
    val rootShellStatus by shellScreenViewModel.rootShellStatus.collectAsState()
    val adbShellStatus by shellScreenViewModel.adbShellStatus.collectAsState()
    val shellContextPreferences by shellScreenViewModel.shellContextPreferences.collectAsState()
    // Keep the newest output in view
    LaunchedEffect(shellOutputList.size) {
        // Keyed on the size, not the list, so the scroll fires only when entries are added or
        // removed; with 5 entries it scrolls to index 4, and the guard avoids asking for index -1
        // on an empty list.
        if (shellOutputList.isNotEmpty()) {
            lazyColumnState.scrollToItem(shellOutputList.lastIndex)
        }
    }
    // App and ADB shells share "~" and only root shows "#"; the same symbols are repeated as the
    // menu item icons below, so both places must change together.
    val shellEnvironmentSymbol = remember(shellEnvironment) {
        when(shellEnvironment) {
            ShellEnvironment.AppShell -> "~"
            ShellEnvironment.ADBShell -> "~"
            ShellEnvironment.RootShell -> "#"
        }
    }
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .padding(horizontal = 15.dp, vertical = 15.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val expandedPadding = PaddingValues(start = 15.dp, end = 15.dp)
        // Both paddings total 30.dp horizontally (15+15 and 13+17), so toggling the menu shifts
        // the arrow icon without changing the button's width.
        val defaultPadding = PaddingValues(start = 13.dp, end = 17.dp)
        // Square on the left and rounded on the right, the mirror of the send button's shape, so
        // the two buttons read as one pill split by the 2.dp gap.
        val buttonShape = RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp, topEnd = 28.dp, bottomEnd = 28.dp)
        val trailingButtonPadding = remember(trailingButtonStatus) {
            if (trailingButtonStatus) expandedPadding else defaultPadding
        }
        val trailingButtonShape = remember(trailingButtonStatus) {
            if (trailingButtonStatus) CircleShape else buttonShape
        }
        // Rebuilt on each keystroke or environment change, so the send button always submits the
        // current text and shell; without these keys it would send a stale command.
        val executeCommand = remember(commandContent, shellEnvironment) {
            ShellCommandContainer(
                shellEnvironment = shellEnvironment,
                commandContent = commandContent
            )
        }
        Box(Modifier.wrapContentSize()) {
            Column {
                // With singleLine false but maxLines 1, the field stays one line tall while still
                // accepting line breaks in the text.
                OutlinedTextField(
                    value = commandContent,
                    onValueChange = { commandContent = it },
                    label = { Text("Command") },
                    leadingIcon = { Text(shellEnvironmentSymbol) },
                    trailingIcon = {
                        IconButton({
                            // Clearing the text also rebuilds executeCommand through its keys, so
                            // a send right after clearing submits an empty command.
                            commandContent = ""
                        }) {
                            Icon(painterResource(R.drawable.close), "cancel")
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = false,
                    maxLines = 1
                )
                Spacer(Modifier.height(20.dp))
                // The fixed 56.dp height matches both buttons, and the two weight(1f) children
                // split the width evenly between the option checkbox and the buttons.
                Row(
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // App and root shells both expose the jump-to-directory option, while ADB
                    // swaps it for run-as; each checkbox shows the preference value and routes
                    // clicks to the view model setter, so it only changes state once the view
                    // model emits the new preferences.
                    when(shellEnvironment) {
                        ShellEnvironment.AppShell -> {
                            Row(
                                modifier = Modifier.fillMaxHeight().weight(1f),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(stringResource(R.string.shell_screen_jump_to_directory_label))
                                Checkbox(
                                    checked = shellContextPreferences.jumpToDirectory,
                                    onCheckedChange = shellScreenViewModel::setJumpToDirectory
                                )
                            }
                        }
                        ShellEnvironment.RootShell -> {
                            Row(
                                modifier = Modifier.fillMaxHeight().weight(1f),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(stringResource(R.string.shell_screen_jump_to_directory_label))
                                Checkbox(
                                    checked = shellContextPreferences.jumpToDirectory,
                                    onCheckedChange = shellScreenViewModel::setJumpToDirectory
                                )
                            }
                        }
                        ShellEnvironment.ADBShell -> {
                            Row(
                                modifier = Modifier.fillMaxHeight().weight(1f),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(stringResource(R.string.shell_screen_enable_run_as_label))
                                Checkbox(
                                    checked = shellContextPreferences.enableRunAs,
                                    onCheckedChange = shellScreenViewModel::setEnableRunAs
                                )
                            }
                        }
                    }
                    // CenterEnd pins the button pair to the right edge of its half of the row.
                    Box(Modifier.weight(1f).fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
                        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                            run {
                                // Only the prepared executeCommand is passed; the environment
                                // inside it is whichever the menu last selected.
                                Button(
                                    onClick = { shellScreenViewModel.runCommand(executeCommand) },
                                    modifier = Modifier.height(56.dp),
                                    shape = RoundedCornerShape(topStart = 28.dp, bottomStart = 28.dp, topEnd = 4.dp, bottomEnd = 4.dp),
                                    contentPadding = ButtonDefaults.ContentPadding
                                ) {
                                    Icon(
                                        painterResource(R.drawable.send),
                                        "send",
                                        Modifier.size(24.dp)
                                    )
                                }
                            }
                            run {
                                Column {
                                    // Opening and closing both just flip the flag; a DropdownMenu
                                    // placed in the same Column anchors to this button.
                                    Button(
                                        onClick = {
                                            trailingButtonStatus = !trailingButtonStatus
                                        },
                                        modifier = Modifier.height(56.dp),
                                        shape = trailingButtonShape,
                                        contentPadding = trailingButtonPadding
                                    ) {
                                        // Upright while the menu is open and turned -90 degrees
                                        // while it is closed, following the same flag as the menu.
                                        Icon(
                                            painterResource(R.drawable.material_symbols_keyboard_arrow_down_icon),
                                            "Expand More",
                                            Modifier
                                                .size(26.dp)
                                                .rotate(if (trailingButtonStatus) 0f else -90f)
                                        )
                                    }
                                    // Picking an item below only sets the environment and does not
                                    // touch the flag, so the menu stays open until it is dismissed
                                    // or the button is pressed again.
                                    DropdownMenu(
                                        trailingButtonStatus,
                                        onDismissRequest = {
                                            trailingButtonStatus = !trailingButtonStatus
                                        },
                                        offset = DpOffset(0.dp, 8.dp)
                                    ) {
                                        run {
                                            DropdownMenuItem(
                                                text = { Text("App Shell") },
                                                onClick = { shellEnvironment = ShellEnvironment.AppShell },
                                                leadingIcon = { Text("~") }
                                            )
                                            Spacer(Modifier.height(2.dp))
                                            // Disabled unless the view model reports the ADB shell
                                            // as available, so it cannot be selected while that
                                            // status is false.
                                            DropdownMenuItem(
                                                text = { Text("ADB Shell") },
                                                onClick = { shellEnvironment = ShellEnvironment.ADBShell },
                                                leadingIcon = { Text("~") },
                                                enabled = adbShellStatus
                                            )
                                            Spacer(Modifier.height(2.dp))
                                            // Same gate as the ADB item, keyed to the root shell
                                            // status.
                                            DropdownMenuItem(
                                                text = { Text("Root Shell") },
                                                onClick = { shellEnvironment = ShellEnvironment.RootShell },
                                                leadingIcon = { Text("#") },
                                                enabled = rootShellStatus
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(30.dp))
        // The fixed 500.dp height keeps the output inside the card, scrolling there instead of
        // stretching the screen.
        Card(modifier = Modifier.height(500.dp).fillMaxWidth()) {
            LazyColumn(
                modifier = Modifier.padding(horizontal = 25.dp, vertical = 15.dp),
                state = lazyColumnState
            ) {
                // Each entry is shown through its toString, so the output text format is whatever
                // the result type renders.
                items(shellOutputList) { shellResult ->
                    Text(shellResult.toString())
                }
            }
        }
    }
}
