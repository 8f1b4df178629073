/*
 * FingerprintService that does nothing. It reports itself unavailable, matches no unlocker and
 * never invokes the callback passed to authenticate, so a caller waiting on it gets no result.
 */
package com.elrefen.secure.system;

import com.elrefen.secure.domain.model.FingerprintUnlocker;

import javax.inject.Inject;

public class NoActionFingerprintService implements FingerprintService {

  @Inject public NoActionFingerprintService() {
  }

  @Override public void createKey() {
    // No-op
  }

  @Override public void authenticate(FingerprintResultCallback authentication) {
    // No-op
  }

  @Override public <T> boolean isCryptoMatch(FingerprintUnlocker<T> unlocker) {
    // No-op
    return false;
  }

  @Override public void deleteKey() {
    // No-op
  }

  @Override public boolean isAvailable() {
    return false;
  }

  @Override public void cancelAuthentication() {
    // No-op
  }
}
