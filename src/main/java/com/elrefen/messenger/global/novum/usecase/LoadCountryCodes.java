/*
 * Contract for a no-argument call whose promise carries a list of CountryCode values.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.CountryCode;

import java.util.List;

public interface LoadCountryCodes {

  Promise<List<CountryCode>, Void, Void> execute();
}
