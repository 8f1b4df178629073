/*
 * Creates SendDiagnosticInteractor instances from a repository Provider for dependency injection.
 */
package com.elrefen.messenger.diagnostics.usecase.ioc;

import com.elrefen.messenger.diagnostics.domain.DiagnosticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDiagnosticInteractor_Factory implements Factory<SendDiagnosticInteractor> {
    /**
     * No constructor sets this field, so it must be assigned before get(). Otherwise get() throws
     * NullPointerException.
     */
    public Provider<DiagnosticsRepository> repositoryProvider;

    @Override
    public SendDiagnosticInteractor get() {
        return new SendDiagnosticInteractor(this.repositoryProvider.get());
    }
}
