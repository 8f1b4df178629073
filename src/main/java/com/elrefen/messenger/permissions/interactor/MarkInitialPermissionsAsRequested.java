/*
 * Promise-interactor contract with a Void result, implemented by an interactor that marks the
 * initial permissions as asked.
 */
package com.elrefen.messenger.permissions.interactor;

import com.elrefen.commons.promise.PromiseInteractor;

public interface MarkInitialPermissionsAsRequested extends PromiseInteractor.Interface<Void> {}
