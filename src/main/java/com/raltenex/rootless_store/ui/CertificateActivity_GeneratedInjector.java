/*
 * Declares the method a component calls to fill an existing CertificateActivity.
 */
package com.raltenex.rootless_store.ui;

public interface CertificateActivity_GeneratedInjector {
  void injectCertificateActivity(CertificateActivity certificateActivity);
}
