package com.elrefen.appupdate.usecase;

import com.elrefen.deferred.Promise;

/**
 * Resolves true when the stored update data was fetched by another version of the app.
 */
public interface HasOutdatedAppUpdates {

  Promise<Boolean, Void, Void> execute();
}
