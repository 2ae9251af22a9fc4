/*
 * Shows a clickable card telling the user a newer release exists, with an icon, a fixed headline
 * and the version tag the caller passes in. A tap anywhere on the card sends an ACTION_VIEW intent
 * for a fixed release address through the context captured during composition. The tag only
 * changes the text that is shown, never where the tap leads. A preview renders the banner at a
 * narrow fixed width with a sample tag.
 */
package com.raltenex.rootless_store.ui.components.homeScreen

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.ui.R

/**
 * latestVersionTag is shown exactly as given, with no formatting or checks, so an empty string
 * leaves the second text line blank. clickable is chained after the caller's modifier, so the
 * click area is whatever remains after the caller's own size and padding.
 */
@Composable
fun RootlessStoreUpdateBanner(
    modifier: Modifier = Modifier, latestVersionTag: String
) {
    // The context is read here because LocalContext.current can only be read in composable scope,
    // not inside the onClick lambda.
    val thisContext = LocalContext.current
    // contentColor becomes the default tint for the Icon and both Texts inside, keeping them in
    // contrast with the secondaryContainer background.
    val colors = CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
    )

    Card(
        modifier = modifier.clickable(
            enabled = true,
            onClick = {
                // Opens the latest release page in the browser
                val url = Uri.parse("https://downloads.example/releases/latest")
                val intent = Intent(Intent.ACTION_VIEW, url)
                thisContext.startActivity(intent)
            }
        ),
        colors = colors,
        elevation = CardDefaults.cardElevation()
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 30.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // CenterVertically lines up the 30dp icon with the middle of the two-line text column
            // beside it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.material_symbols_bottom),
                    contentDescription = stringResource(
                        R.string.home_screen_version_checker_container_new_version_icon_content_description
                    ),
                    modifier = Modifier.size(30.dp),
                )
                Spacer(modifier = Modifier.width(20.dp))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The headline uses titleMedium and the tag below it uses titleSmall, so the
                    // version number reads as secondary.
                    Text(
                        text = stringResource(R.string.home_screen_version_checker_container_new_version_headline),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = latestVersionTag,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
        }
    }

}

@Preview
@Composable
private fun _preview_() {
    Column (
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // The 200dp width inside a full-width column shows how the headline and tag lay out in a
        // narrow card.
        RootlessStoreUpdateBanner(
            modifier = Modifier.width(200.dp),
            latestVersionTag = "v2.2.0"
        )
    }
}
