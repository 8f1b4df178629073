/*
 * Accepts a long time value and answers with a promise whose type parameters are all Void.
 */
package com.elrefen.messenger.config.usecase;

import com.elrefen.deferred.Promise;

public interface SetLastGroupsFetched {

  Promise<Void, Void, Void> setFetchTime(long time);
}
