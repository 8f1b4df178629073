/*
 * Uploads a diagnostic file through the Neo request executor and adapts the resulting promise,
 * giving Void on success and a plain Exception on failure.
 */
package com.elrefen.messenger.diagnostics.network;

import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.diagnostics.network.operation.DiagnosticUploadRequest;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public class DiagnosticsApiClient {

    public final Neo neo;

    @Inject
    public DiagnosticsApiClient(Neo neo) {
        this.neo = neo;
    }

    public Promise<Void, Exception, Void> uploadDiagnostic(File diagnosticFile) {
        // Any ApiError is replaced by a new Exception with a fixed message, so callers lose the
        // original error details.
        return neo.<EmptyApiResult, Void>execute(new DiagnosticUploadRequest(diagnosticFile))
            .mapDone(ResultToVoid.INSTANCE)
            .mapFail((Fail.Filter.Immediately<ApiError, Exception>) apiError -> new Exception("Upload failed"));
    }
}
