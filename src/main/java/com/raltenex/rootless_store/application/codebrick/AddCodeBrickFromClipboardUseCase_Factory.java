/*
 * Builds AddCodeBrickFromClipboardUseCase objects for Dagger from two dependencies, a code-brick
 * gateway and a code-brick repository. create stores one provider for each. Every get call pulls
 * one object from each provider and hands both to newInstance, which calls the use case
 * constructor. Callers that already hold the two objects can call newInstance directly and skip
 * the providers.
 */
package com.raltenex.rootless_store.application.codebrick;

import com.raltenex.rootless_store.data.codebrick.gateway.CodeBrickGatewayImpl;
import com.raltenex.rootless_store.data.codebrick.repository.CodeBrickRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * 从剪贴板添加 CodeBrick 用例工厂。
 */
public final class AddCodeBrickFromClipboardUseCase_Factory implements Factory<AddCodeBrickFromClipboardUseCase> {
  /**
   * Supplies the gateway argument. It is queried on every get call and never at construction.
   */
  private final Provider<CodeBrickGatewayImpl> codeBrickGatewayImplProvider;

  /**
   * Supplies the second constructor argument. Like the gateway provider, it is read only inside
   * get.
   */
  private final Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider;

  private AddCodeBrickFromClipboardUseCase_Factory(
      Provider<CodeBrickGatewayImpl> codeBrickGatewayImplProvider,
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    this.codeBrickGatewayImplProvider = codeBrickGatewayImplProvider;
    this.codeBrickRepositoryImplProvider = codeBrickRepositoryImplProvider;
  }

  @Override
  public AddCodeBrickFromClipboardUseCase get() {
    // Java evaluates these arguments left to right, so the gateway is fetched before the
    // repository. That order matches the constructor's parameters, and each call yields a new use
    // case.
    return newInstance(codeBrickGatewayImplProvider.get(), codeBrickRepositoryImplProvider.get());
  }

  public static AddCodeBrickFromClipboardUseCase_Factory create(
      Provider<CodeBrickGatewayImpl> codeBrickGatewayImplProvider,
      Provider<CodeBrickRepositoryImpl> codeBrickRepositoryImplProvider) {
    return new AddCodeBrickFromClipboardUseCase_Factory(codeBrickGatewayImplProvider, codeBrickRepositoryImplProvider);
  }

  public static AddCodeBrickFromClipboardUseCase newInstance(CodeBrickGatewayImpl codeBrickGatewayImpl,
      CodeBrickRepositoryImpl codeBrickRepositoryImpl) {
    return new AddCodeBrickFromClipboardUseCase(codeBrickGatewayImpl, codeBrickRepositoryImpl);
  }
}
