package com.elrefen.messenger.accountrecovery.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.requestsender.ApiRequest;

/** Asks for the web page where a user who lost access recovers the account; no parameters. */
@ApiMethod(agent = "Accountrecovery", method = "getAccountRecoveryUrl", version = "1")
public class GetAccountRecoveryUrlRequest implements ApiRequest<GetAccountRecoveryUrlResponse> {

  @Override
  public Class<GetAccountRecoveryUrlResponse> getResponseClass() {
    return GetAccountRecoveryUrlResponse.class;
  }
}
