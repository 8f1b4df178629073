/*
 * Receives the outcome of one fingerprint authentication attempt.
 */
package com.elrefen.secure.system;

import com.elrefen.secure.domain.model.Unlocker;

public interface FingerprintResultCallback {

  void onSuccess(Unlocker unlocker);

  void onError(CharSequence msg);

  void onFailure();
}
