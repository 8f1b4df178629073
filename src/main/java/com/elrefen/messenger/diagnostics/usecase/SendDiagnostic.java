/*
 * Declares a use case that sends a diagnostic report and returns a Promise with no value.
 */
package com.elrefen.messenger.diagnostics.usecase;

import com.elrefen.deferred.Promise;

public interface SendDiagnostic {
    Promise<Void, Exception, Void> execute();
}
