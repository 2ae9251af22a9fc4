/*
 * Renders a full-width card with an icon beside a headline and a supporting line that includes the
 * app version. The version string is read once at the top, then passed by name to icuString to
 * build the supporting text. Nesting runs Card, padded Column, Row, then an inner Column of two
 * texts.
 */
package com.raltenex.rootless_store.ui.components.homeScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.core.i18n.icuString

/**
 * Display the version number to the user within a card container.
 *
 * Implementation Details:
 *  - Uses [stringResource] to retrieve the app version defined in strings.xml.
 *  - Uses icon contentDescription strings from res/values/strings.xml for i18n.
 *  - Uses primaryContainer color tokens for the Card.
 */
@Composable
fun RootLessStoreVersionTagContainer() {
    // Retrieve the version number from string resources.
    val versionNumber = stringResource(id = R.string.app_version)

    // Pairing onPrimaryContainer with the container color keeps the icon tint and text readable
    // against the card background, since Material3 Card hands its contentColor down to its
    // children.
    val cardColors = CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer
    )

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = cardColors,
        elevation = CardDefaults.cardElevation()
    ) {
        // Gives 30dp of inner padding on every side of the card.
        Column(modifier = Modifier.padding(30.dp)) {
            // Vertical centering lines the 30dp icon up with the middle of the two-line text block
            // rather than its top.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.terminal_24px),
                    contentDescription = stringResource(id = R.string.home_screen_version_checker_container_icon_content_description),
                    modifier = Modifier.size(30.dp)
                )
                // Fixed 20dp gap between the icon and the text column.
                Spacer(modifier = Modifier.width(20.dp))
                // Stacks the headline above the supporting line, both starting at the same left
                // edge.
                Column {
                    Text(
                        text = stringResource(id = R.string.home_screen_version_checker_container_headline),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The version is supplied under the name "version", so the resource's message
                    // must use that same argument name to show it.
                    Text(
                        text = icuString(
                            R.string.home_screen_version_checker_container_supporting,
                            mapOf("version" to versionNumber),
                        ),
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
        }
    }
}
