package com.elrefen.messenger.login.exception;

/** Encrypted credentials could not be opened with the current key pair. */
public class CredentialDecryptException extends Exception {

  public CredentialDecryptException() {
    super("Credentials could not be decrypted");
  }
}
