/*
 * Declares the method a component calls to fill an existing WebViewActivity.
 */
package com.raltenex.rootless_store.ui;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
