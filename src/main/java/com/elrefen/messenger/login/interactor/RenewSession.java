package com.elrefen.messenger.login.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.statistics.analytics.SessionOrigin;

/** Asks the backend for the session info again; the origin says what asked for it. */
public interface RenewSession {
  Promise<Void, GetSessionInfoFailedException, Void> execute(SessionOrigin sessionOrigin);

  default Promise<Void, GetSessionInfoFailedException, Void> renew(SessionOrigin sessionOrigin) {
    return execute(sessionOrigin);
  }
}
