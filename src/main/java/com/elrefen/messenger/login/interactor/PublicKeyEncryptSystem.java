/*
 * Contract for making a key pair, exposing its public key if one exists, and turning Base64
 * ciphertext into credentials.
 */
package com.elrefen.messenger.login.interactor;

import com.annimon.stream.Optional;
import com.elrefen.messenger.login.ioc.BasicUserCredentials;

public interface PublicKeyEncryptSystem {
  public void generateKeyPair();
  public Optional<String> getPublicKey();
  public BasicUserCredentials decryptCredentials(String encryptedCredentialsBase64);

}
