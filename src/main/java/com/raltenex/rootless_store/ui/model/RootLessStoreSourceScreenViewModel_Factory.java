/*
 * Builds the source-screen view model from five source use cases, each reached through a provider.
 * create wraps the five providers in a factory. Each get call then resolves all five at that
 * moment and hands the results, in constructor order, to newInstance, which calls the constructor
 * directly. The providers are the only state and never change once set.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.domain.source.usecase.AddOneSourceByAuthenticationUseCase;
import com.raltenex.rootless_store.domain.source.usecase.AddOneSourceByDefaultUseCase;
import com.raltenex.rootless_store.domain.source.usecase.DeleteOneSourceUseCase;
import com.raltenex.rootless_store.domain.source.usecase.GetPluginSourceCountUseCase;
import com.raltenex.rootless_store.domain.source.usecase.GetWholeSourceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Final, with a private constructor, so instances come only from create.
 */
public final class RootLessStoreSourceScreenViewModel_Factory implements Factory<RootLessStoreSourceScreenViewModel> {
  private final Provider<GetWholeSourceUseCase> getWholeSourceUseCaseProvider;

  private final Provider<GetPluginSourceCountUseCase> getPluginSourceCountUseCaseProvider;

  private final Provider<AddOneSourceByDefaultUseCase> addOneSourceByDefaultUseCaseProvider;

  private final Provider<AddOneSourceByAuthenticationUseCase> addOneSourceByAuthenticationUseCaseProvider;

  private final Provider<DeleteOneSourceUseCase> deleteOneSourceUseCaseProvider;

  /**
   * Keeps the providers unresolved, so no use case is built until get is called.
   */
  private RootLessStoreSourceScreenViewModel_Factory(
      Provider<GetWholeSourceUseCase> getWholeSourceUseCaseProvider,
      Provider<GetPluginSourceCountUseCase> getPluginSourceCountUseCaseProvider,
      Provider<AddOneSourceByDefaultUseCase> addOneSourceByDefaultUseCaseProvider,
      Provider<AddOneSourceByAuthenticationUseCase> addOneSourceByAuthenticationUseCaseProvider,
      Provider<DeleteOneSourceUseCase> deleteOneSourceUseCaseProvider) {
    this.getWholeSourceUseCaseProvider = getWholeSourceUseCaseProvider;
    this.getPluginSourceCountUseCaseProvider = getPluginSourceCountUseCaseProvider;
    this.addOneSourceByDefaultUseCaseProvider = addOneSourceByDefaultUseCaseProvider;
    this.addOneSourceByAuthenticationUseCaseProvider = addOneSourceByAuthenticationUseCaseProvider;
    this.deleteOneSourceUseCaseProvider = deleteOneSourceUseCaseProvider;
  }

  @Override
  public RootLessStoreSourceScreenViewModel get() {
    // Resolves the whole-source, plugin-count, both add and delete use cases in that order on
    // every call. Every call therefore returns a new view model object, even when a provider hands
    // back a shared use case.
    return newInstance(getWholeSourceUseCaseProvider.get(), getPluginSourceCountUseCaseProvider.get(), addOneSourceByDefaultUseCaseProvider.get(), addOneSourceByAuthenticationUseCaseProvider.get(), deleteOneSourceUseCaseProvider.get());
  }

  public static RootLessStoreSourceScreenViewModel_Factory create(
      Provider<GetWholeSourceUseCase> getWholeSourceUseCaseProvider,
      Provider<GetPluginSourceCountUseCase> getPluginSourceCountUseCaseProvider,
      Provider<AddOneSourceByDefaultUseCase> addOneSourceByDefaultUseCaseProvider,
      Provider<AddOneSourceByAuthenticationUseCase> addOneSourceByAuthenticationUseCaseProvider,
      Provider<DeleteOneSourceUseCase> deleteOneSourceUseCaseProvider) {
    return new RootLessStoreSourceScreenViewModel_Factory(getWholeSourceUseCaseProvider, getPluginSourceCountUseCaseProvider, addOneSourceByDefaultUseCaseProvider, addOneSourceByAuthenticationUseCaseProvider, deleteOneSourceUseCaseProvider);
  }

  /**
   * Builds the view model from use cases already in hand. Argument order mirrors both the
   * constructor and the order in which get resolves its providers, so a new dependency must be
   * added in all three places.
   */
  public static RootLessStoreSourceScreenViewModel newInstance(
      GetWholeSourceUseCase getWholeSourceUseCase,
      GetPluginSourceCountUseCase getPluginSourceCountUseCase,
      AddOneSourceByDefaultUseCase addOneSourceByDefaultUseCase,
      AddOneSourceByAuthenticationUseCase addOneSourceByAuthenticationUseCase,
      DeleteOneSourceUseCase deleteOneSourceUseCase) {
    return new RootLessStoreSourceScreenViewModel(getWholeSourceUseCase, getPluginSourceCountUseCase, addOneSourceByDefaultUseCase, addOneSourceByAuthenticationUseCase, deleteOneSourceUseCase);
  }
}
