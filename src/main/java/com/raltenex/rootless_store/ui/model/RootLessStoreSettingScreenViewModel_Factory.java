/*
 * Builds RootLessStoreSettingScreenViewModel for Dagger from six setting use-case providers: one
 * reads the setting screen preferences and five each set a single option. create stores the
 * providers in a factory. Each get call pulls one instance from every provider and passes them, in
 * a fixed order, to newInstance, which calls the view model constructor. Apart from the providers
 * the factory keeps no state, so each get returns a new view model.
 */
package com.raltenex.rootless_store.ui.model;

import com.raltenex.rootless_store.domain.setting.usecase.GetSettingScreenPreferencesUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.SetAllowInsecureConnectionUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.SetEnableAutoUpdateUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.SetNotifyPluginStatusUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.SetUseDotProtectedConnectionUseCase;
import com.raltenex.rootless_store.domain.setting.usecase.SetUseThirdPartyNotificationPushUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RootLessStoreSettingScreenViewModel_Factory implements Factory<RootLessStoreSettingScreenViewModel> {
  /**
   * Although the name says SettingPanel, this holds the GetSettingScreenPreferencesUseCase
   * provider; it always feeds the first constructor argument.
   */
  private final Provider<GetSettingScreenPreferencesUseCase> getSettingPanelPreferencesUseCaseProvider;

  private final Provider<SetNotifyPluginStatusUseCase> setNotifyPluginStatusUseCaseProvider;

  private final Provider<SetUseThirdPartyNotificationPushUseCase> setUseThirdPartyNotificationPushUseCaseProvider;

  private final Provider<SetAllowInsecureConnectionUseCase> setAllowInsecureConnectionUseCaseProvider;

  private final Provider<SetUseDotProtectedConnectionUseCase> setUseDotProtectedConnectionUseCaseProvider;

  private final Provider<SetEnableAutoUpdateUseCase> setEnableAutoUpdateUseCaseProvider;

  /**
   * Private, so create is the only way to build a factory; it stores the six providers as received
   * and calls none of them.
   */
  private RootLessStoreSettingScreenViewModel_Factory(
      Provider<GetSettingScreenPreferencesUseCase> getSettingPanelPreferencesUseCaseProvider,
      Provider<SetNotifyPluginStatusUseCase> setNotifyPluginStatusUseCaseProvider,
      Provider<SetUseThirdPartyNotificationPushUseCase> setUseThirdPartyNotificationPushUseCaseProvider,
      Provider<SetAllowInsecureConnectionUseCase> setAllowInsecureConnectionUseCaseProvider,
      Provider<SetUseDotProtectedConnectionUseCase> setUseDotProtectedConnectionUseCaseProvider,
      Provider<SetEnableAutoUpdateUseCase> setEnableAutoUpdateUseCaseProvider) {
    this.getSettingPanelPreferencesUseCaseProvider = getSettingPanelPreferencesUseCaseProvider;
    this.setNotifyPluginStatusUseCaseProvider = setNotifyPluginStatusUseCaseProvider;
    this.setUseThirdPartyNotificationPushUseCaseProvider = setUseThirdPartyNotificationPushUseCaseProvider;
    this.setAllowInsecureConnectionUseCaseProvider = setAllowInsecureConnectionUseCaseProvider;
    this.setUseDotProtectedConnectionUseCaseProvider = setUseDotProtectedConnectionUseCaseProvider;
    this.setEnableAutoUpdateUseCaseProvider = setEnableAutoUpdateUseCaseProvider;
  }

  @Override
  public RootLessStoreSettingScreenViewModel get() {
    // Resolves each provider on every call, in field order, and passes the results by position, so
    // this list must match newInstance's parameter order; an exception from any provider stops
    // construction.
    return newInstance(getSettingPanelPreferencesUseCaseProvider.get(), setNotifyPluginStatusUseCaseProvider.get(), setUseThirdPartyNotificationPushUseCaseProvider.get(), setAllowInsecureConnectionUseCaseProvider.get(), setUseDotProtectedConnectionUseCaseProvider.get(), setEnableAutoUpdateUseCaseProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; no use case is created until get is first
   * invoked.
   */
  public static RootLessStoreSettingScreenViewModel_Factory create(
      Provider<GetSettingScreenPreferencesUseCase> getSettingPanelPreferencesUseCaseProvider,
      Provider<SetNotifyPluginStatusUseCase> setNotifyPluginStatusUseCaseProvider,
      Provider<SetUseThirdPartyNotificationPushUseCase> setUseThirdPartyNotificationPushUseCaseProvider,
      Provider<SetAllowInsecureConnectionUseCase> setAllowInsecureConnectionUseCaseProvider,
      Provider<SetUseDotProtectedConnectionUseCase> setUseDotProtectedConnectionUseCaseProvider,
      Provider<SetEnableAutoUpdateUseCase> setEnableAutoUpdateUseCaseProvider) {
    return new RootLessStoreSettingScreenViewModel_Factory(getSettingPanelPreferencesUseCaseProvider, setNotifyPluginStatusUseCaseProvider, setUseThirdPartyNotificationPushUseCaseProvider, setAllowInsecureConnectionUseCaseProvider, setUseDotProtectedConnectionUseCaseProvider, setEnableAutoUpdateUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances without any provider; get delegates here,
   * so both paths share one construction call.
   */
  public static RootLessStoreSettingScreenViewModel newInstance(
      GetSettingScreenPreferencesUseCase getSettingPanelPreferencesUseCase,
      SetNotifyPluginStatusUseCase setNotifyPluginStatusUseCase,
      SetUseThirdPartyNotificationPushUseCase setUseThirdPartyNotificationPushUseCase,
      SetAllowInsecureConnectionUseCase setAllowInsecureConnectionUseCase,
      SetUseDotProtectedConnectionUseCase setUseDotProtectedConnectionUseCase,
      SetEnableAutoUpdateUseCase setEnableAutoUpdateUseCase) {
    return new RootLessStoreSettingScreenViewModel(getSettingPanelPreferencesUseCase, setNotifyPluginStatusUseCase, setUseThirdPartyNotificationPushUseCase, setAllowInsecureConnectionUseCase, setUseDotProtectedConnectionUseCase, setEnableAutoUpdateUseCase);
  }
}
