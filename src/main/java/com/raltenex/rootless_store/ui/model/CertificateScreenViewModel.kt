/*
 * Keeps the certificate screen's bottom-sheet form in a private MutableStateFlow, exposed
 * read-only, and turns the observe use case's flow into a StateFlow of stored CA certificates. The
 * name and file callbacks fill the form, and the show and dismiss methods toggle it.
 * addCaCertificate reads the current name and URI, runs the add use case in viewModelScope, then
 * clears the form through dismissCaCertificateBottomSheet. Delete and enable toggles pass a Unix
 * timestamp to their use cases without touching the form state.
 */
package com.raltenex.rootless_store.ui.model

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raltenex.rootless_store.application.signature.AddCaCertificateUseCase
import com.raltenex.rootless_store.application.signature.DeleteCaCertificateUseCase
import com.raltenex.rootless_store.application.signature.ObserveCaCertificatesUseCase
import com.raltenex.rootless_store.application.signature.UpdateCaCertificateEnabledUseCase
import com.raltenex.rootless_store.domain.signature.model.CaCertificate

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CertificateScreenViewModel @Inject constructor(
    private val addCaCertificateUseCase: AddCaCertificateUseCase,
    private val deleteCaCertificateUseCase: DeleteCaCertificateUseCase,
    private val updateCaCertificateEnabledUseCase: UpdateCaCertificateEnabledUseCase,
    observeCaCertificatesUseCase: ObserveCaCertificatesUseCase,
) : ViewModel() {
    private val _certificateScreenUiState = MutableStateFlow(CertificateScreenUiState())

    val certificateScreenUiState: StateFlow<CertificateScreenUiState> =
        _certificateScreenUiState.asStateFlow()

    /**
     * Starts as an empty list until the first emission; upstream collection stops 5 seconds after
     * the last subscriber leaves, so brief gaps such as a configuration change keep it running.
     */
    val certificateList: StateFlow<List<CaCertificate>> =
        observeCaCertificatesUseCase()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                emptyList()
            )

    fun addCaCertificate() {
        val currentState = _certificateScreenUiState.value
        // With no file selected this returns without doing anything and the sheet stays open; an
        // empty name is still passed on.
        val fileUri = currentState.caCertificateFileUri ?: return

        // The name and URI were captured before launching, so edits made while the add runs don't
        // change what is added.
        viewModelScope.launch {
            addCaCertificateUseCase(
                currentState.caCertificateName,
                fileUri,
            )
            // Reached only if the add use case returns without throwing; otherwise the sheet stays
            // open with its inputs.
            dismissCaCertificateBottomSheet()
        }
    }

    fun deleteCaCertificate(unixTimestamp: Long) {
        // The call returns before the deletion finishes, and no result or error is written back to
        // the UI state.
        viewModelScope.launch {
            deleteCaCertificateUseCase(unixTimestamp)
        }
    }

    fun updateCaCertificateEnabled(unixTimestamp: Long, enabled: Boolean) {
        viewModelScope.launch {
            updateCaCertificateEnabledUseCase(unixTimestamp, enabled)
        }
    }

    fun showCaCertificateBottomSheet() {
        // Only sets visibility; the inputs need no reset here because dismiss already cleared
        // them.
        _certificateScreenUiState.update { currentState ->
            currentState.copy(isCaCertificateBottomSheetVisible = true)
        }
    }

    fun dismissCaCertificateBottomSheet() {
        // Clears the inputs along with hiding, so the next opening starts with an empty form.
        _certificateScreenUiState.update { currentState ->
            currentState.copy(
                isCaCertificateBottomSheetVisible = false,
                caCertificateName = "",
                caCertificateFileUri = null,
            )
        }
    }

    fun onCaCertificateNameChanged(certificateName: String) {
        _certificateScreenUiState.update { currentState ->
            currentState.copy(
                caCertificateName = certificateName
            )
        }
    }

    fun onCaCertificateFileSelected(certificateFileUri: Uri) {
        // Replaces any earlier selection; a file must be set before addCaCertificate does
        // anything.
        _certificateScreenUiState.update { currentState ->
            currentState.copy(
                caCertificateFileUri = certificateFileUri
            )
        }
    }
}
