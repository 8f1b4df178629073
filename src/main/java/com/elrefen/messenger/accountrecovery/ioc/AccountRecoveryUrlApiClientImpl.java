/*
 * Fetches the recovery url by sending a GetAccountRecoveryUrlRequest through Neo's executeSync and
 * folding the outcome into an Optional.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import com.annimon.stream.Optional;
import com.elrefen.messenger.accountrecovery.network.AccountRecoveryUrlApiClient;
import com.elrefen.messenger.accountrecovery.network.GetAccountRecoveryUrlRequest;
import com.elrefen.messenger.accountrecovery.network.GetAccountRecoveryUrlResponse;
import com.elrefen.neo.core.Neo;

import javax.inject.Inject;


public class AccountRecoveryUrlApiClientImpl implements AccountRecoveryUrlApiClient {
  public final Neo neo;

  @Inject
  public AccountRecoveryUrlApiClientImpl(Neo neo) {
    this.neo = neo;
  }

  /**
   * fold applies either ApiErrorNullFunction.INSTANCE or extractUrl to the result. ofNullable
   * turns a null from either branch into an empty Optional, which AccountRecoverUrl treats as no
   * url.
   */
  @Override
  public Optional<String> getAccountRecoveryUrl() {
    return Optional.ofNullable(
        neo.executeSync(new GetAccountRecoveryUrlRequest())
            .fold(ApiErrorNullFunction.INSTANCE, this::extractUrl));
  }

  public final String extractUrl(GetAccountRecoveryUrlResponse response) {
    return response.getUrl();
  }
}
