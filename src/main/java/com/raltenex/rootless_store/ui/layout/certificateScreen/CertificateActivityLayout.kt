/*
 * Renders the certificate screen: a top app bar whose subtitle counts the certificates, a floating
 * button that opens an import sheet, and either a list of certificates or an empty-state message.
 * Two view model flows are collected as Compose state, so the screen recomposes whenever the UI
 * state or the list changes. The sheet exists only while the UI state flag is set. In it the user
 * names the certificate, picks a file through the system document picker and confirms, and each
 * step is passed on to the view model. Dismissing the sheet first animates it away and only then
 * clears the flag.
 */
package com.raltenex.rootless_store.ui.layout.certificateScreen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LargeFlexibleTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.raltenex.rootless_store.core.i18n.icuString
import com.raltenex.rootless_store.ui.R
import com.raltenex.rootless_store.ui.components.pluginScreen.PluginCaCertificateBottomSheetContent
import com.raltenex.rootless_store.ui.model.CertificateScreenViewModel
import kotlinx.coroutines.launch

@Composable
fun CertificateActivityLayout(
    certificateScreenViewModel: CertificateScreenViewModel = hiltViewModel()
) {
    // The sheet's hide() is a suspend call, while the dismiss callbacks are plain lambdas, so they
    // launch it in this composition-bound scope.
    val scope = rememberCoroutineScope()
    val uiState by certificateScreenViewModel.certificateScreenUiState.collectAsState()
    val certificateList by certificateScreenViewModel.certificateList.collectAsState()
    // Read on each recomposition; a change restarts the effect below and switches outside-click
    // dismissal on or off.
    val isKeyboardVisible = WindowInsets.isImeVisible
    // Hidden and Expanded are the only resting points: the sheet opens fully, hides on dismiss,
    // and expand() below brings it back up while typing.
    val bottomSheetState =
        rememberBottomSheetState(
            initialValue = SheetValue.Hidden,
            enabledValues = setOf(SheetValue.Hidden, SheetValue.Expanded)
        )
    // Keep the sheet fully expanded while the keyboard is shown.
    LaunchedEffect(isKeyboardVisible, uiState.isCaCertificateBottomSheetVisible) {
        // Nothing is done while the sheet is closed. The flag is an effect key, so the check runs
        // again as soon as the sheet opens with the keyboard already up.
        if (!uiState.isCaCertificateBottomSheetVisible) return@LaunchedEffect
        if (isKeyboardVisible) {
            bottomSheetState.expand()
        }
    }
    // Registered during composition, so it exists before the sheet's button can launch it. A
    // cancelled picker returns null, and then the view model is not called.
    val selectFileLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.OpenDocument(),
            onResult = { uri ->
                if (uri != null) {
                    certificateScreenViewModel.onCaCertificateFileSelected(uri)
                }
            }
        )
    // The subtitle passes the list size as certificateCount to an ICU-formatted string, so an
    // empty list shows a count of 0.
    Scaffold(
        topBar = {
            LargeFlexibleTopAppBar(
                title = { certificateTopAppBarTitle() },
                subtitle = {
                    Text(
                        text = icuString(R.string.certificate_screen_top_app_bar_subtitle, mapOf(
                            "certificateCount" to certificateList.size
                        ))
                    )
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { certificateScreenViewModel.showCaCertificateBottomSheet() },
                content = { certificateFabIcon() }
            )
        }
    ) { innerPadding ->
        if (uiState.isCaCertificateBottomSheetVisible) {
            // Composed only while the flag is true. imePadding keeps the content above the
            // keyboard, and outside taps cannot dismiss the sheet while the keyboard is visible.
            ModalBottomSheet(
                onDismissRequest = {
                    scope.launch {
                        // hide() suspends until the slide-out finishes. Clearing the flag first
                        // would drop the sheet from composition at once, with no animation.
                        bottomSheetState.hide()
                        certificateScreenViewModel.dismissCaCertificateBottomSheet()
                    }
                },
                modifier = Modifier.imePadding(),
                sheetState = bottomSheetState,
                properties = ModalBottomSheetProperties(
                    shouldDismissOnClickOutside = !isKeyboardVisible,
                )
            ) {
                // The MIME list covers certificate and PEM types, and also octet-stream and
                // text/plain so files with generic types can still be picked. onConfirm does not
                // hide the sheet itself.
                PluginCaCertificateBottomSheetContent(
                    certificateName = uiState.caCertificateName,
                    onCertificateNameChange = { certificateScreenViewModel.updateCaCertificateName(it) },
                    onSelectCertificateFile = {
                        selectFileLauncher.launch(
                            arrayOf(
                                "application/pkix-cert",
                                "application/x-x509-ca-cert",
                                "application/x-pem-file",
                                "application/pem-certificate-chain",
                                "application/octet-stream",
                                "text/plain"
                            )
                        )
                    },
                    onDismiss = {
                        scope.launch {
                            // Same order as onDismissRequest: animate out, then clear the flag.
                            bottomSheetState.hide()
                            certificateScreenViewModel.dismissCaCertificateBottomSheet()
                        }
                    },
                    onConfirm = { certificateScreenViewModel.importSelectedCaCertificate() },
                )
            }
        }
        // An empty list shows a centered placeholder instead of an empty LazyColumn.
        if (certificateList.isNotEmpty()) {
            // Only the top inner padding is applied, plus a 16 dp horizontal margin.
            LazyColumn(
                modifier = Modifier
                    .padding(top = innerPadding.calculateTopPadding())
                    .padding(horizontal = 16.dp)
            ) {
                // Items are keyed by unixTimestamp, so two certificates with the same timestamp
                // would give duplicate keys, which LazyColumn rejects. Each row also gets the full
                // list and its index.
                itemsIndexed(
                    items = certificateList,
                    key = { _, certificate -> certificate.unixTimestamp }
                ) { index, certificate ->
                        certificateItem(
                            certificateList = certificateList,
                            model = certificateScreenViewModel,
                            index = index,
                            certificate = certificate,
                        )
                    }
            }
        } else {
            // Fills the space under the app bar and centers the icon and the message both ways.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = innerPadding.calculateTopPadding()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Decorative, so it has no content description. It uses the same 60% alpha
                // onSurfaceVariant tint as the message below.
                Icon(
                    painter = painterResource(R.drawable.material_symbols_license),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                )
                Text(
                    text = stringResource(R.string.certificate_screen_empty_state_message),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
