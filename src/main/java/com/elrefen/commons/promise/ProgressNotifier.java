package com.elrefen.commons.promise;

/**
 * Handed to an interactor's perform() to report progress of type P on its promise.
 */
public interface ProgressNotifier<P> {
}
