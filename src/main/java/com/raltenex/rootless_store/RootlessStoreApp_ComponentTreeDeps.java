/*
 * Empty marker type: it declares no members and holds no state.
 */
package com.raltenex.rootless_store;

public final class RootlessStoreApp_ComponentTreeDeps {
}
