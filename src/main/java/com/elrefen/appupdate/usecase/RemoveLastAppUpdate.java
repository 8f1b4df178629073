package com.elrefen.appupdate.usecase;

import com.elrefen.deferred.Promise;

/**
 * Removes the stored app update data.
 */
public interface RemoveLastAppUpdate {

  Promise<Void, Void, Void> execute();
}
