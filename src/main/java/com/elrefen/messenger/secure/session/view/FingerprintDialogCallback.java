/*
 * A host implements this callback to learn that fingerprint scanning was cancelled.
 */
package com.elrefen.messenger.secure.session.view;

public interface FingerprintDialogCallback {
  void onFingerprintCancelled();
}
