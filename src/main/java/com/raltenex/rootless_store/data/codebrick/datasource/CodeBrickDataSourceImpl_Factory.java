/*
 * Supplies CodeBrickDataSourceImpl instances to Dagger. Its only dependency is an Android Context,
 * which get resolves from the stored provider and passes to newInstance.
 */
package com.raltenex.rootless_store.data.codebrick.datasource;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CodeBrickDataSourceImpl_Factory implements Factory<CodeBrickDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private CodeBrickDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CodeBrickDataSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CodeBrickDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new CodeBrickDataSourceImpl_Factory(contextProvider);
  }

  /**
   * Builds a new data source directly from a context the caller already holds, without going
   * through the provider.
   */
  public static CodeBrickDataSourceImpl newInstance(Context context) {
    return new CodeBrickDataSourceImpl(context);
  }
}
