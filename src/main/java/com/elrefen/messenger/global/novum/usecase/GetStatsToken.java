/*
 * Contract for one no-argument call returning a String promise typed with Exception.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;

public interface GetStatsToken {

  Promise<String, Exception, Void> execute();
}
