/*
 * Three signature outcomes: no signature, trusted signer, or untrusted signer.
 */
package com.raltenex.rootless_store.domain.install.model

enum class PackageSignatureStatus {
    Unsigned,
    Trusted,
    Untrusted,
}
