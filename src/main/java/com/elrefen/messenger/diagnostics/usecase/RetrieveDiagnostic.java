/*
 * Declares a use case that produces a diagnostic report Uri through a Promise.
 */
package com.elrefen.messenger.diagnostics.usecase;

import android.net.Uri;

import com.elrefen.deferred.Promise;

public interface RetrieveDiagnostic {
    Promise<Uri, Exception, Void> execute();
}
