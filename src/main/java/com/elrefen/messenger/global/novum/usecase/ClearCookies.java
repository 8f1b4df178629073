package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;

/**
 * Use case removing the web login's cookies; resolves once they are gone.
 */
public interface ClearCookies {

  Promise<Void, Void, Void> execute();
}
