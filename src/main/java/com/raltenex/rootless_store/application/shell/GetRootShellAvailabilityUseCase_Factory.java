/*
 * Builds GetRootShellAvailabilityUseCase objects for Dagger: get() asks the stored Provider for a
 * StoreStatusRepositoryImpl and passes it to newInstance, which calls the use case constructor.
 */
package com.raltenex.rootless_store.application.shell;

import com.raltenex.rootless_store.data.status.repository.StoreStatusRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRootShellAvailabilityUseCase_Factory implements Factory<GetRootShellAvailabilityUseCase> {
    private final Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider;

    /**
     * Private, so instances come only from create().
     */
    private GetRootShellAvailabilityUseCase_Factory(
            Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
        this.storeStatusRepositoryImplProvider = storeStatusRepositoryImplProvider;
    }

    @Override
    public GetRootShellAvailabilityUseCase get() {
        // The repository is fetched on every call rather than cached in this factory, so whether
        // use cases share one repository depends on the provider's own scope.
        return newInstance(storeStatusRepositoryImplProvider.get());
    }

    public static GetRootShellAvailabilityUseCase_Factory create(
            Provider<StoreStatusRepositoryImpl> storeStatusRepositoryImplProvider) {
        return new GetRootShellAvailabilityUseCase_Factory(storeStatusRepositoryImplProvider);
    }

    public static GetRootShellAvailabilityUseCase newInstance(
            StoreStatusRepositoryImpl storeStatusRepositoryImpl) {
        return new GetRootShellAvailabilityUseCase(storeStatusRepositoryImpl);
    }
}
