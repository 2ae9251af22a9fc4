/*
 * Function object that forwards each key to Navigation3's defaultContentKey unchanged.
 */
package com.raltenex.rootless_store.ui.screens

import androidx.navigation3.runtime.defaultContentKey

object DefaultContentKeyFunction9 : Function1<Any, Any> {
    override fun invoke(key: Any): Any = defaultContentKey(key)
}
