/*
 * Adapts a module's provideCodeBrickDataSource method into a Dagger Factory. get resolves a
 * Context and calls the static method, which forwards to the module's singleton INSTANCE and
 * returns the result as a CodeBrickDataSource.
 */
package com.raltenex.rootless_store.data.codebrick.module;

import android.content.Context;

import com.raltenex.rootless_store.domain.codebrick.gateway.CodeBrickDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CodeBrickDataSourceModule_ProvideCodeBrickDataSourceFactory implements Factory<CodeBrickDataSource> {
  private final Provider<Context> contextProvider;

  private CodeBrickDataSourceModule_ProvideCodeBrickDataSourceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CodeBrickDataSource get() {
    return provideCodeBrickDataSource(contextProvider.get());
  }

  public static CodeBrickDataSourceModule_ProvideCodeBrickDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new CodeBrickDataSourceModule_ProvideCodeBrickDataSourceFactory(contextProvider);
  }

  public static CodeBrickDataSource provideCodeBrickDataSource(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null data source from this factory.
    return Preconditions.checkNotNullFromProvides(CodeBrickDataSourceModule.INSTANCE.provideCodeBrickDataSource(context));
  }
}
