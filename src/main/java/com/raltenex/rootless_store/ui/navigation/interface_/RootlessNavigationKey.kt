/*
 * Shared supertype for every screen key here, extending Navigation 3's NavKey.
 */
package com.raltenex.rootless_store.ui.navigation.interface_

import androidx.navigation3.runtime.NavKey

interface RootlessNavigationKey : NavKey
