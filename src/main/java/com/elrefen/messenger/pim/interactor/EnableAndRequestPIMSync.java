/*
 * Declares one asynchronous action whose promise completes with no value or fails with an
 * exception.
 */
package com.elrefen.messenger.pim.interactor;

import com.elrefen.deferred.Promise;

public interface EnableAndRequestPIMSync {

  Promise<Void, Exception, Void> execute();
}
