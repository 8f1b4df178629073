/*
 * Contract for fingerprint unlocking: key lifecycle, starting and cancelling authentication,
 * availability, and matching an unlocker against the latest attempt.
 */
package com.elrefen.secure.system;

import com.elrefen.secure.domain.model.FingerprintUnlocker;

public interface FingerprintService {

  void createKey();

  void authenticate(FingerprintResultCallback authentication);

  <T> boolean isCryptoMatch(FingerprintUnlocker<T> unlocker);

  void deleteKey();

  void cancelAuthentication();

  boolean isAvailable();
}
