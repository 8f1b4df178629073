package com.elrefen.messenger.accountrecovery.network;

import com.annimon.stream.Optional;

public interface AccountRecoveryUrlApiClient {

  /** The account recovery page's URL, empty when the backend has none or the call fails. */
  Optional<String> getAccountRecoveryUrl();
}
