/*
 * Lists the three kinds of local package the install domain distinguishes.
 */
package com.raltenex.rootless_store.domain.install.model

enum class LocalPackageType {
    Plugin,
    Environment,
    MagiskModule,
}
