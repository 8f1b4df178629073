package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;

public interface ClearCookies {
  /**
   * Clears the login flow's web cookies; resolves once they are gone.
   */
  Promise<Void, Void, Void> execute();
}
