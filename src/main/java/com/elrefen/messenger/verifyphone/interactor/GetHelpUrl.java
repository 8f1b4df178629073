package com.elrefen.messenger.verifyphone.interactor;

import com.elrefen.deferred.Promise;

/**
 * The failure type is Void, so callers get no error detail.
 */
public interface GetHelpUrl {

  /**
   * Returns a promise of string that corresponds to the help url.
   *
   * @return Promise that will provide the url
   */
  Promise<String, Void, Void> execute();
}
