/*
 * Contract for one no-argument call whose promise carries a String.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;

public interface GetTocUrl {

  Promise<String, Void, Void> execute();
}
