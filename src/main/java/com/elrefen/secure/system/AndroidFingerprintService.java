/*
 * Ties fingerprint unlocking to an AES key in the Android keystore that needs user authentication.
 * authenticate creates the key if it is missing, initialises an encrypting cipher with it and
 * hands that cipher to FingerprintManagerCompat. A successful scan reaches the caller as an
 * AndroidFingerprintUnlocker wrapping the returned crypto object. The latest cipher and
 * cancellation signal live in fields shared by isCryptoMatch, cancelAuthentication and the scan
 * callback. Keystore work happens only after isAvailable returns true.
 */
package com.elrefen.secure.system;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.annimon.stream.Objects;
import com.elrefen.commons.log.Logger;
import com.elrefen.secure.domain.model.FingerprintUnlocker;
import com.elrefen.secure.system.model.AndroidFingerprintUnlocker;
import com.elrefen.secure.usecase.SetFingerprintNotTrusted;

import dagger.Lazy;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.inject.Inject;

@TargetApi(Build.VERSION_CODES.M)
public class AndroidFingerprintService implements FingerprintService {
  /**
   * Alias of the one key this service generates, looks up and deletes.
   */
  private static final String FINGERPRINT_KEY_ID = "secure_session_fingerprint_key";
  /**
   * These three strings configure both the key spec in generateKey and the cipher transformation
   * in authenticate. The keystore key accepts only the mode and padding it was generated with, so
   * they must change together.
   */
  private static final String KEY_ALGORITHM_AES = "AES";
  private static final String KEY_PADDING_MODE_CBC = "CBC";
  private static final String KEY_ENCRYPTION_PADDING_PKCS7 = "PKCS7Padding";

  public final FingerprintManagerCompat fingerprintManager;
  public final KeyguardManager keyguardManager;
  public final KeyStore keyStore;
  public final KeyGenerator keyGenerator;
  /**
   * Resolved only when the cipher can't be initialised in authenticate.
   */
  public final Lazy<SetFingerprintNotTrusted> fingerprintNotTrusted;
  /**
   * Replaced on every authenticate call that gets past the keystore load; isCryptoMatch compares
   * unlockers against it.
   */
  public Cipher cipher;
  public CancellationSignal cancellationSignal;

  @Inject public AndroidFingerprintService(FingerprintManagerCompat fingerprintManager,
      Lazy<SetFingerprintNotTrusted> fingerprintNotTrusted, KeyguardManager keyguardManager) {
    this.fingerprintNotTrusted = fingerprintNotTrusted;
    // A keystore or key generator that can't be obtained stays null and makes the service unavailable
    KeyStore loadedKeyStore = null;
    try {
      loadedKeyStore = KeyStore.getInstance("AndroidKeyStore");
    } catch (Exception e) {
    }
    keyStore = loadedKeyStore;
    KeyGenerator loadedKeyGenerator = null;
    try {
      loadedKeyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM_AES, "AndroidKeyStore");
    } catch (Exception e) {
    }
    keyGenerator = loadedKeyGenerator;
    this.fingerprintManager = fingerprintManager;
    this.keyguardManager = keyguardManager;
  }

  /**
   * Does nothing when unavailable or when the key already exists, so repeated calls keep a single
   * key. Checked generation errors are rethrown unchecked.
   */
  @Override public void createKey() {
    if (isAvailable() && !keyExists()) {
      try {
        generateKey();
      } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException
          | IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Keystore errors are only logged, so a caller can't tell whether the entry was removed.
   */
  @Override public void deleteKey() {
    if (!isAvailable()) {
      return;
    }
    try {
      keyStore.load(null);
      keyStore.deleteEntry(FINGERPRINT_KEY_ID);
    } catch (CertificateException | NoSuchAlgorithmException | IOException | KeyStoreException e) {
      Logger.error("AndroidFingerprintService",
          "Error trying to delete entry \"" + FINGERPRINT_KEY_ID + "\" from KeyStore", e);
    }
  }

  @Override public void cancelAuthentication() {
    if (cancellationSignal != null) {
      cancellationSignal.cancel();
      // Clearing the field is what lets onAuthenticationError recognise the resulting CANCELED
      // error as ours and not restart.
      cancellationSignal = null;
    }
  }

  /**
   * The checks short-circuit in this order, so the null tests guard the calls after them. No
   * enrolled fingerprint or an unsecured lock screen also gives false.
   */
  @Override public boolean isAvailable() {
    return keyguardManager != null
        && keyStore != null
        && keyGenerator != null
        && fingerprintManager.isHardwareDetected()
        && fingerprintManager.hasEnrolledFingerprints()
        && keyguardManager.isKeyguardSecure();
  }

  /**
   * Only unlockers built by this service can match. Cipher does not override equals, so a match
   * means the unlocker carries the very cipher from the latest attempt.
   */
  @Override public <T> boolean isCryptoMatch(FingerprintUnlocker<T> unlocker) {
    if (!(unlocker instanceof AndroidFingerprintUnlocker)) {
      return false;
    }
    AndroidFingerprintUnlocker androidUnlocker = (AndroidFingerprintUnlocker) unlocker;
    FingerprintManagerCompat.CryptoObject cryptoObject = androidUnlocker.getCryptoObject();
    return cryptoObject.getCipher() != null && Objects.equals(cryptoObject.getCipher(), cipher);
  }

  /**
   * Every failure before the scan starts goes to onFailure and ends the call; once the scan
   * starts, results arrive on the callback below.
   */
  @Override public void authenticate(FingerprintResultCallback callback) {
    if (!isAvailable()) {
      callback.onFailure();
      return;
    }
    try {
      keyStore.load(null);
      if (!keyStore.containsAlias(FINGERPRINT_KEY_ID)) {
        // A generation failure leaves createKey as a RuntimeException, which this catch does not
        // cover.
        createKey();
      }
    } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException e) {
      callback.onFailure();
      return;
    }

    boolean initialized;
    try {
      cipher = Cipher.getInstance(
          KEY_ALGORITHM_AES + "/" + KEY_PADDING_MODE_CBC + "/" + KEY_ENCRYPTION_PADDING_PKCS7);
      SecretKey key = (SecretKey) keyStore.getKey(FINGERPRINT_KEY_ID, null);
      cipher.init(Cipher.ENCRYPT_MODE, key);
      initialized = true;
    } catch (Exception e) {
      initialized = false;
    }

    if (!initialized) {
      // The key can't be used for encryption, so the fingerprint is marked as not trusted
      fingerprintNotTrusted.get().setFingerprintNotTrusted();
      callback.onFailure();
      return;
    }

    FingerprintManagerCompat.CryptoObject cryptoObject =
        new FingerprintManagerCompat.CryptoObject(cipher);

    // A new signal per attempt; the callback below reads this field, not the signal it was created
    // with.
    cancellationSignal = new CancellationSignal();

    FingerprintManagerCompat.AuthenticationCallback authenticationCallback =
        new FingerprintManagerCompat.AuthenticationCallback() {
          @Override public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            callback.onSuccess(new AndroidFingerprintUnlocker(result.getCryptoObject()));
          }

          // Help hints, terminal errors and unmatched fingerprints (with a null message) all reach
          // onError, so onError alone does not mean the attempt has ended.
          @Override public void onAuthenticationHelp(int helpCode, CharSequence helpMsg) {
            callback.onError(helpMsg);
          }

          @Override public void onAuthenticationError(int errorCode, CharSequence errString) {
            // After cancelAuthentication the field is null, so that CANCELED error is dropped
            // without any callback.
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
              // If the authentication was canceled but not by us, start a new one
              if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
                authenticate(callback);
              }
            } else {
              callback.onError(errString);
            }
          }

          @Override public void onAuthenticationFailed() {
            callback.onError(null);
          }
        };
    // Flags must be 0; a null handler makes the framework deliver the callbacks on the main
    // thread.
    fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal,
        authenticationCallback, null);
  }

  /**
   * Builds a key for encrypt and decrypt, limited to CBC and PKCS7 padding, that needs user
   * authentication for use. It then generates the key into the keystore under the fixed alias.
   */
  private void generateKey()
      throws IOException, InvalidAlgorithmParameterException, CertificateException,
      NoSuchAlgorithmException {

    keyStore.load(null);

    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(FINGERPRINT_KEY_ID,
        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(KEY_PADDING_MODE_CBC)
        .setUserAuthenticationRequired(true)
        .setEncryptionPaddings(KEY_ENCRYPTION_PADDING_PKCS7);
    keyGenerator.init(builder.build());
    keyGenerator.generateKey();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // Set on the builder after the key was generated
      builder.setInvalidatedByBiometricEnrollment(true);
    }
  }

  /**
   * Any keystore error counts as no key, so createKey then attempts generation.
   */
  private boolean keyExists() {
    boolean keyExist = false;
    try {
      keyStore.load(null);
      keyExist = keyStore.containsAlias(FINGERPRINT_KEY_ID);
    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
      // Treated as a missing key
    }
    return keyExist;
  }
}
