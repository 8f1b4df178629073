/*
 * Builds the account recovery URL. It asks the api client for a base url and throws
 * NoAccountRecoveryUrlException when none comes back. Otherwise it runs the key system's
 * generateKeyPair, reads its public key, and adds that key to the url as query parameter t.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.messenger.accountrecovery.NoAccountRecoveryUrlException;
import com.elrefen.messenger.accountrecovery.network.AccountRecoveryUrlApiClient;
import com.elrefen.messenger.login.interactor.PublicKeyEncryptSystem;

import javax.inject.Inject;

public class AccountRecoverUrl {
  public final AccountRecoveryUrlApiClient apiClient;
  public final PublicKeyEncryptSystem publicKeyEncryptSystem;

  @Inject
  public AccountRecoverUrl(
      AccountRecoveryUrlApiClient apiClient, PublicKeyEncryptSystem publicKeyEncryptSystem) {
    this.apiClient = apiClient;
    this.publicKeyEncryptSystem = publicKeyEncryptSystem;
  }

  public String buildRecoveryUrl() throws NoAccountRecoveryUrlException {
    Optional<String> url = apiClient.getAccountRecoveryUrl();
    if (!url.isPresent()) {
      throw new NoAccountRecoveryUrlException();
    }
    // Key generation runs only after a base url exists, so a missing url throws before
    // generateKeyPair is ever called.
    publicKeyEncryptSystem.generateKeyPair();
    Optional<String> publicKey = publicKeyEncryptSystem.getPublicKey();
    Uri uri = Uri.parse(url.get());
    // With no public key the parsed url is returned unchanged; appendQueryParameter encodes the
    // value and joins with & when a query is already present.
    if (publicKey.isPresent()) {
      Uri.Builder uriBuilder = uri.buildUpon();
      uriBuilder.appendQueryParameter("t", publicKey.get());
      uri = uriBuilder.build();
    }
    return uri.toString();
  }
}
