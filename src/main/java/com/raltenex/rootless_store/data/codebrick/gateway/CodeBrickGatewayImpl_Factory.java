/*
 * Supplies CodeBrickGatewayImpl instances to Dagger. get resolves a CodeBrickDataSource and passes
 * it to newInstance, which calls the gateway constructor.
 */
package com.raltenex.rootless_store.data.codebrick.gateway;

import com.raltenex.rootless_store.domain.codebrick.gateway.CodeBrickDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CodeBrickGatewayImpl_Factory implements Factory<CodeBrickGatewayImpl> {
  /**
   * Typed as the CodeBrickDataSource interface, so the concrete data source is whatever the graph
   * binds to that type.
   */
  private final Provider<CodeBrickDataSource> codeBrickDataSourceProvider;

  private CodeBrickGatewayImpl_Factory(
      Provider<CodeBrickDataSource> codeBrickDataSourceProvider) {
    this.codeBrickDataSourceProvider = codeBrickDataSourceProvider;
  }

  @Override
  public CodeBrickGatewayImpl get() {
    // A new gateway is built on every call.
    return newInstance(codeBrickDataSourceProvider.get());
  }

  public static CodeBrickGatewayImpl_Factory create(
      Provider<CodeBrickDataSource> codeBrickDataSourceProvider) {
    return new CodeBrickGatewayImpl_Factory(codeBrickDataSourceProvider);
  }

  public static CodeBrickGatewayImpl newInstance(CodeBrickDataSource codeBrickDataSource) {
    return new CodeBrickGatewayImpl(codeBrickDataSource);
  }
}
