/*
 * Shows a plugin's icon from a Uri, loaded asynchronously with Coil's SubcomposeAsyncImage, or a
 * bundled extension drawable when it can't. The loader's painter state picks what is drawn:
 * success draws the image padded 6dp and sized 40dp, loading draws nothing, and every other state
 * draws the fallback. The caller's modifier is applied to the outer image and again to whichever
 * inner content is drawn.
 */
package com.raltenex.rootless_store.ui.components.pluginsScreen

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import com.raltenex.rootless_store.ui.R

/**
 * A null uri never starts a load; it shows the fallback icon directly.
 */
@Composable
fun DynamicPluginIcon(
    modifier: Modifier = Modifier,
    uri: Uri?,
    contentDescription: String
) {
    // Kept as a lambda so the null-uri branch and the failed-load branch draw the same 24dp icon,
    // sized on top of the caller's modifier.
    val fallbackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.outline_extension_24),
            contentDescription = contentDescription,
            modifier = modifier.size(24.dp)
        )
    }
    when (uri) {
        null -> fallbackIcon()
        else -> SubcomposeAsyncImage(
            model = uri,
            contentDescription = contentDescription,
            modifier = modifier,
            content = {
                val painterState = painter.state.collectAsState().value
                when (painterState) {
                    is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent(
                        modifier = modifier
                            .padding(6.dp)
                            .size(40.dp)
                    )

                    is AsyncImagePainter.State.Loading -> {
                        // Nothing is shown while the image is loading
                    }

                    else -> {
                        // Reached for every painter state other than Success and Loading, so a
                        // load that fails or yields nothing still shows an icon.
                        fallbackIcon()
                    }
                }
            })
    }
}
