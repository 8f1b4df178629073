/*
 * Implements SendDiagnostic by delegating to DiagnosticsRepository.uploadReport() and returning
 * that Promise as it is.
 */
package com.elrefen.messenger.diagnostics.usecase.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.diagnostics.domain.DiagnosticsRepository;
import com.elrefen.messenger.diagnostics.usecase.SendDiagnostic;

import javax.inject.Inject;

public class SendDiagnosticInteractor implements SendDiagnostic {
    public final DiagnosticsRepository repository;

    @Inject
    public SendDiagnosticInteractor(DiagnosticsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Promise<Void, Exception, Void> execute() {
        // No state is kept here, so each call reaches uploadReport() again.
        return repository.uploadReport();
    }
}
