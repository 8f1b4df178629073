/*
 * Offers a deprecated void reset() and execute(), whose promise's type parameters are all Void.
 */
package com.elrefen.messenger.config.usecase;

import com.elrefen.deferred.Promise;

public interface ResetMvnoNotificationCount {

  @Deprecated
  void reset();

  Promise<Void, Void, Void> execute();
}
