/*
 * Implements RetrieveDiagnostic by passing the call straight to the injected
 * DiagnosticsRepository. It adds no caching or error handling, so the repository's Promise reaches
 * the caller unchanged.
 */
package com.elrefen.messenger.diagnostics.usecase.ioc;

import android.net.Uri;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.diagnostics.domain.DiagnosticsRepository;
import com.elrefen.messenger.diagnostics.usecase.RetrieveDiagnostic;

import javax.inject.Inject;

public class RetrieveDiagnosticInteractor implements RetrieveDiagnostic {

    public final DiagnosticsRepository repository;

    @Inject
    public RetrieveDiagnosticInteractor(DiagnosticsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Promise<Uri, Exception, Void> execute() {
        // Nothing is stored between calls, so each execute() asks the repository again.
        return repository.getDiagnosticReportUri();
    }

}
