/*
 * Builds RetrieveDiagnosticInteractor for dependency injection. It takes the repository from its
 * Provider when get() runs, not at construction.
 */
package com.elrefen.messenger.diagnostics.usecase.ioc;

import com.elrefen.messenger.diagnostics.domain.DiagnosticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveDiagnosticInteractor_Factory implements Factory<RetrieveDiagnosticInteractor> {
    public final Provider<DiagnosticsRepository> repositoryProvider;

    public RetrieveDiagnosticInteractor_Factory(Provider<DiagnosticsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RetrieveDiagnosticInteractor get() {
        // Every get() creates a new interactor and queries the provider again, so any scoping is
        // left to the provider.
        return new RetrieveDiagnosticInteractor(this.repositoryProvider.get());
    }
}
