/*
 * Holds one RSA key pair in memory and uses it for a two-step exchange. generateKeyPair creates a
 * 2048-bit pair, and getPublicKey exports the public half as PEM text. decryptCredentials then
 * uses the private half to decrypt a Base64 payload and parses the UTF-8 JSON it yields into
 * BasicUserCredentials. generateKeyPair must run first: until then getPublicKey returns empty and
 * decryptCredentials throws CredentialDecryptException.
 */
package com.elrefen.messenger.login.ioc;

import android.util.Base64;

import com.annimon.stream.Optional;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elrefen.json.Json;
import com.elrefen.messenger.login.exception.CredentialDecryptException;
import com.elrefen.messenger.login.interactor.PublicKeyEncryptSystem;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PublicKeyEncryptSystemImpl implements PublicKeyEncryptSystem {
  public final Json json;
  public final JsonParser jsonParser;

  /**
   * Null until generateKeyPair succeeds; each successful call replaces it, so a public key handed
   * out earlier no longer matches the private key.
   */
  public KeyPair keyPair;

  @Inject
  public PublicKeyEncryptSystemImpl(Json json, JsonParser jsonParser) {
    this.json = json;
    this.jsonParser = jsonParser;
  }

  @Override
  public void generateKeyPair() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      keyPair = generator.generateKeyPair();
    } catch (NoSuchAlgorithmException e) {
      // On failure keyPair keeps its earlier value, which is null if no pair was ever made.
      e.printStackTrace();
    }
  }

  @Override
  public Optional<String> getPublicKey() {
    Optional<String> result = Optional.empty();
    if (keyPair != null) {
      String beginPublicKey = "-----BEGIN PUBLIC KEY-----\n";
      String endPublicKey = "-----END PUBLIC KEY-----\n";

      // getEncoded gives the X.509 SubjectPublicKeyInfo bytes; Base64.DEFAULT wraps lines and ends
      // with a newline, so the end marker starts on its own line.
      String publicKeyBase64Content = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.DEFAULT);

      String publicKeyPem = beginPublicKey + publicKeyBase64Content + endPublicKey;
      result = Optional.of(publicKeyPem);
    }
    return result;
  }

  @Override
  public BasicUserCredentials decryptCredentials(String encryptedCredentialsBase64) {
    try {
      try {
        BasicUserCredentials credentials;

        byte[] decoded = Base64.decode(encryptedCredentialsBase64, Base64.DEFAULT);

        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");

        // Without a generated key pair there is no private key to decrypt with, so this fails the
        // same way as a bad payload.
        if (cipher == null || keyPair == null) {
          throw new CredentialDecryptException();
        }
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        // With a 2048-bit key and PKCS#1 padding the ciphertext is 256 bytes and the plaintext is
        // at most 256 - 11 = 245 bytes, so the credentials JSON must fit in that.
        byte[] decipherByte = cipher.doFinal(decoded);
        String jsonCredentials = new String(decipherByte, Charset.forName("UTF-8"));

        JsonElement jsonElement = jsonParser.parse(jsonCredentials);
        credentials = json.fromJson(jsonElement, BasicUserCredentials.class);

        return credentials;
      } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | InvalidKeyException |
          IllegalBlockSizeException e) {
        // Checked crypto failures, such as a wrong key or a corrupted block, all surface to the
        // caller as CredentialDecryptException.
        throw new CredentialDecryptException();
      }
    } catch (Throwable throwable) {
      // Rethrows without declaring checked exceptions such as CredentialDecryptException
      throw sneakyThrow(throwable);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the unchecked cast cannot fail and the throwable leaves unchanged; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
