/*
 * Holds the reusable composable lambdas for the certificate screen: a fixed title, an add icon and
 * a swipe-to-dismiss background. As top-level values, each lambda is created once and can be
 * passed into composable slots as the same instance.
 */
package com.raltenex.rootless_store.ui.layout.certificateScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.ui.R

/**
 * The title is a literal string rather than a string resource, so it is not localized.
 */
internal val certificateScreenTitle: @Composable () -> Unit = {
    Text(text = "Certificate Screen")
}

internal val addCertificateIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.material_symbols_add),
        contentDescription = stringResource(R.string.certificate_screen_add_certificate_content_description)
    )
}

// Background shown behind a certificate item while it is swiped away
internal val dismissBackground: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.errorContainer),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // The icon has a null content description, so it is decorative. It sits at the end edge
        // with a 16 dp inset and uses the on-error-container tint so it contrasts with the
        // background.
        Icon(
            painter = painterResource(R.drawable.material_symbols_delete),
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp),
            tint = MaterialTheme.colorScheme.onErrorContainer
        )
    }
}
