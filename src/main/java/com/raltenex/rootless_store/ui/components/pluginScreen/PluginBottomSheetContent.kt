/*
 * Renders the confirmation content shown for a package's signature status before installation
 * continues. PluginBottomSheetContent reduces an optional PackageSignatureInfo to a VerifyState
 * and a separate signed flag. From those it picks colours, an icon, badge labels and an
 * explanatory text, then lays out a status circle, the name, author and status badges, the text,
 * and Cancel/Continue buttons. The buttons only forward to the caller's onDismiss and onConfirm
 * callbacks. A small help button pinned over the top-end corner opens a signature documentation
 * page through an ACTION_VIEW intent.
 */
package com.raltenex.rootless_store.ui.components.pluginScreen

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.raltenex.rootless_store.domain.install.model.LocalPackageType
import com.raltenex.rootless_store.domain.install.model.PackageSignatureInfo
import com.raltenex.rootless_store.ui.R
import com.raltenex.rootless_store.ui.components.common.VerticalSpacer
import com.raltenex.rootless_store.ui.theme.ColorFactory
import com.raltenex.rootless_store.ui.theme.successColorSet
import com.raltenex.rootless_store.ui.theme.warningColorSet

/**
 * Every value below is recomputed on each recomposition from packageSignatureInfo alone; a null
 * info falls back to the placeholder name and author and is treated as unsigned everywhere.
 */
@Suppress("ImplicitUnit")
@Composable
fun PluginBottomSheetContent(
    modifier: Modifier = Modifier,
    packageSignatureInfo: PackageSignatureInfo? = null,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    val displayName = packageSignatureInfo?.displayName ?: "Demo Plugin"
    val author = packageSignatureInfo?.author ?: "Unknown"
    // This flag reads only validSigner, not isSigned, and drives only the author badge colours, so
    // an info with isSigned=false and validSigner=true gets a success-coloured author badge while
    // the rest of the sheet shows Unsigned.
    val signed = (packageSignatureInfo != null) && packageSignatureInfo.validSigner
    // The status label comes from isSigned alone, so it reads "Signed" for both the Signed and
    // Untrusted states.
    val status = if (packageSignatureInfo?.isSigned == true) "Signed" else "Unsigned"
    val context = LocalContext.current
    val signerColor = if (signed) {
        ColorFactory(successColorSet).color
    } else {
        ColorFactory(warningColorSet).color
    }
    val signerOnColor = if (signed) {
        ColorFactory(successColorSet).onColor
    } else {
        ColorFactory(warningColorSet).onColor
    }

    // The branch order matters: isSigned is checked first, so validSigner only counts once
    // isSigned is true, and reaching the second branch proves the info is non-null. Example:
    // isSigned=true with validSigner=false gives Untrusted; isSigned=false gives Unsigned whatever
    // validSigner is.
    val verifyState = when {
        packageSignatureInfo?.isSigned != true -> VerifyState.Unsigned
        packageSignatureInfo.validSigner -> VerifyState.Signed
        else -> VerifyState.Untrusted
    }

    // 定义了当前状态对应的颜色
    val stateColor = when (verifyState) {
        VerifyState.Signed -> ColorFactory(successColorSet).color
        VerifyState.Unsigned -> MaterialTheme.colorScheme.error
        VerifyState.Untrusted -> ColorFactory(warningColorSet).color
    }
    val stateOnColor = when (verifyState) {
        VerifyState.Signed -> ColorFactory(successColorSet).onColor
        VerifyState.Unsigned -> MaterialTheme.colorScheme.onError
        VerifyState.Untrusted -> ColorFactory(warningColorSet).onColor
    }

    // Untrusted shares the success colours with Signed here, so only Unsigned turns the lock badge
    // to the error colours; in the Untrusted case the circle is warning-coloured while this badge
    // is success-coloured.
    val statusColor = when (verifyState) {
        VerifyState.Signed -> {
            ColorFactory(successColorSet).color
        }

        VerifyState.Untrusted -> {
            ColorFactory(successColorSet).color
        }

        else -> {
            MaterialTheme.colorScheme.error
        }
    }
    val statusOnColor = when (verifyState) {
        VerifyState.Signed -> {
            ColorFactory(successColorSet).onColor
        }

        VerifyState.Untrusted -> {
            ColorFactory(successColorSet).onColor
        }

        else -> {
            MaterialTheme.colorScheme.onError
        }
    }

    // Each state maps to its own shield drawable, which is tinted with stateOnColor inside the
    // stateColor circle below.
    val icon = when (verifyState) {
        VerifyState.Signed -> R.drawable.material_symbols_shield_success
        VerifyState.Unsigned -> R.drawable.material_symbols_shield_bad
        VerifyState.Untrusted -> R.drawable.material_symbols_shield_question
    }

    // 根据状态动态显示文本内容
    val stateText = when (verifyState) {
        VerifyState.Signed -> "This package has signature metadata available. Please confirm the package information before continuing installation."
        VerifyState.Unsigned -> "This package has not been signed and cannot be confirmed to be secure. Please carefully consider before making your choice."
        VerifyState.Untrusted -> "This package is signed by an untrusted developer. Proceeding will add this developer to your trusted list and suppress future warnings."
    }
    // The outer Box lets the help button be aligned over the Column's corner without taking space
    // in the Column's vertical flow.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The caller's modifier is applied to this Column before the 16dp padding, so a background
        // passed in, as the preview does, spans the padded area; the outer Box always starts from
        // a fresh Modifier.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //状态色背景图标
            Box(
                modifier = Modifier
                    .size(84.dp)
                    .clip(CircleShape)
                    .background(stateColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = stateOnColor
                )
            }

            Spacer(Modifier.height(16.dp))

            //应用名称
            Text(
                text = displayName,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(8.dp))
            //作者和签名状态标识
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The author badge is coloured by the signed flag (success or warning),
                // independent of verifyState.
                ColorfulBadge(
                    backgroundColor = signerColor,
                    contentColor = signerOnColor,
                    content = {
                        Text(
                            text = author,
                            style = MaterialTheme.typography.bodySmall
                        )
                    },
                    leadingContent = {
                        Icon(Icons.Default.Person, contentDescription = null)
                    }
                )
                // The status badge is coloured by statusColor, so its colour and its text can
                // disagree with the author badge for the same package.
                ColorfulBadge(
                    backgroundColor = statusColor,
                    contentColor = statusOnColor,
                    content = {
                        Text(
                            text = status,
                            style = MaterialTheme.typography.bodySmall
                        )
                    },
                    leadingContent = {
                        Icon(Icons.Default.Lock, contentDescription = null)
                    }
                )
            }
            VerticalSpacer(20.dp)
            Text(
                text = stateText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight(440),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            VerticalSpacer(20.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f, splitting the row's width evenly after the 12dp
                // gap.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f)
                ) { Text("Cancel") }
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f)
                ) { Text("Continue") }
            }
        }
        // The lambda captures the context read from LocalContext during composition, and each
        // click starts an ACTION_VIEW intent for the documentation page through it.
        val openSignatureDocs = {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://docs.package-wiki.example/signature/")
                )
            )
        }
        // The offset moves the button 16dp in from the end and 16dp down from the top, matching
        // the Column's padding so it sits at the padded corner rather than the sheet's edge.
        IconButton(
            onClick = openSignatureDocs,
            modifier = Modifier
                .size(15.dp)
                .align(Alignment.TopEnd)
                .offset(x = (-16).dp, y = 16.dp),
            colors = IconButtonColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                contentColor = MaterialTheme.colorScheme.onSurface,
                disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                disabledContentColor = MaterialTheme.colorScheme.onSurface
            )
        ) {
            Icon(
                painterResource(R.drawable.indeterminate_question_box_outline),
                contentDescription = ""
            )
        }
    }
}

/**
 * The sample has isSigned=true and validSigner=false, so it previews the Untrusted state: question
 * shield on a warning circle, warning author badge, and a success-coloured "Signed" badge.
 */
@Preview(showBackground = true)
@Composable
private fun _preview_() {
    val info = PackageSignatureInfo(
        packageType = LocalPackageType.Plugin,
        displayName = "Demo Plugin",
        author = "Rootless Store",
        validSigner = false,
        isSigned = true
    )
    PluginBottomSheetContent(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        packageSignatureInfo = info
    )
}
