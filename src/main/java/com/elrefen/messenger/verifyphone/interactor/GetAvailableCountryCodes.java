package com.elrefen.messenger.verifyphone.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.CountryCode;

import java.util.Collection;

/**
 * The repository-backed implementation also rejects when the server returns no codes.
 */
public interface GetAvailableCountryCodes {

  /**
   * Returns a promise of available country codes.
   *
   * @return The promise will get rejected with an error if something goes wrong.
   */
  Promise<Collection<CountryCode>, Exception, Void> execute();
}
