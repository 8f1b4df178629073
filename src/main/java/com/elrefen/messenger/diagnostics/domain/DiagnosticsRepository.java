/*
 * Produces diagnostic reports on demand and either exposes one as a shareable content Uri or
 * uploads it. Both paths start from createReportAsync() and chain on its promise. The Uri path
 * maps the file through FileProvider, and the upload path pipes it into DiagnosticsApiClient. Each
 * call starts its own report creation, so calling both methods creates two reports.
 */
package com.elrefen.messenger.diagnostics.domain;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.diagnostics.network.DiagnosticsApiClient;
import com.elrefen.messenger.util.DiagnosticReportRetriever;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DiagnosticsRepository {

    public final DiagnosticsApiClient apiClient;
    public final DiagnosticReportRetriever reportRetriever;
    public final Context context;

    @Inject
    public DiagnosticsRepository(DiagnosticsApiClient apiClient,
                          DiagnosticReportRetriever reportRetriever,
                          @ForApplication Context context) {
        this.apiClient = apiClient;
        this.reportRetriever = reportRetriever;
        this.context = context;
    }

    public Promise<Uri, Exception, Void> getDiagnosticReportUri() {
        // Turns the finished file into a content Uri using the fixed authority and the
        // @ForApplication context. FileProvider.getUriForFile throws IllegalArgumentException when
        // the file lies outside the provider's configured paths.
        return reportRetriever.createReportAsync().mapDone((Done.Filter.Immediately<File, Uri>) diagnosticFile ->
                FileProvider.getUriForFile(this.context, "com.otecel.mimovistar.file.provider", diagnosticFile));
    }

    public Promise<Void, Exception, Void> uploadReport() {
        // pipeDone makes the returned promise wait for the upload as well as for report creation,
        // and a failure in either step rejects it.
        return reportRetriever.createReportAsync().pipeDone(
                (Done.Pipe.Immediately<File, Void, Exception, Void>) apiClient::uploadDiagnostic);
    }
}
