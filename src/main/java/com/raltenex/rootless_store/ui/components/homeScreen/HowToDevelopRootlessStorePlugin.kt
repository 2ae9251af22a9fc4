package com.raltenex.rootless_store.ui.components.homeScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The "how to develop a plugin" card. Its content is the checked-in compiled lambda; this file holds
 * no composable lambda of its own, so the compiler makes no second class of that name.
 */
@Composable
fun HowToDevelopRootlessStorePlugin() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(),
        content = `ComposableSingletons$HowToDevelopRootlessStorePluginKt`.`lambda$30655067`
    )
}
