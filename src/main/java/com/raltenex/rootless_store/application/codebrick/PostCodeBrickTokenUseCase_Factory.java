/*
 * Supplies PostCodeBrickTokenUseCase instances backed by a code-brick gateway. create stores the
 * gateway provider, get resolves it on demand, and newInstance passes the gateway to the use case
 * constructor.
 */
package com.raltenex.rootless_store.application.codebrick;

import com.raltenex.rootless_store.data.codebrick.gateway.CodeBrickGatewayImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * 提交 CodeBrick token 用例工厂。
 */
public final class PostCodeBrickTokenUseCase_Factory implements Factory<PostCodeBrickTokenUseCase> {
  /**
   * The only dependency. It is resolved lazily inside get.
   */
  private final Provider<CodeBrickGatewayImpl> codeBrickGatewayImplProvider;

  private PostCodeBrickTokenUseCase_Factory(
      Provider<CodeBrickGatewayImpl> codeBrickGatewayImplProvider) {
    this.codeBrickGatewayImplProvider = codeBrickGatewayImplProvider;
  }

  @Override
  public PostCodeBrickTokenUseCase get() {
    // Builds a new use case each time, with whatever gateway the provider returns for that call.
    return newInstance(codeBrickGatewayImplProvider.get());
  }

  public static PostCodeBrickTokenUseCase_Factory create(
      Provider<CodeBrickGatewayImpl> codeBrickGatewayImplProvider) {
    return new PostCodeBrickTokenUseCase_Factory(codeBrickGatewayImplProvider);
  }

  /**
   * Static construction path that bypasses the provider, for callers that already hold a gateway.
   */
  public static PostCodeBrickTokenUseCase newInstance(CodeBrickGatewayImpl codeBrickGatewayImpl) {
    return new PostCodeBrickTokenUseCase(codeBrickGatewayImpl);
  }
}
