/*
 * Implements the comm network calls by wrapping a comm token in a request object and passing it to
 * Neo. The promise from Neo's execute is returned unchanged, so callers see its success and
 * ApiError outcomes directly.
 */
package com.elrefen.messenger.mvno.network.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.mvno.domain.model.MvnoComm;
import com.elrefen.messenger.mvno.network.ConfirmCommReadRequest;
import com.elrefen.messenger.mvno.network.ConfirmCommReceivedRequest;
import com.elrefen.messenger.mvno.network.MvnoCommApiClient;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

import javax.inject.Inject;

public class MvnoCommApiClientImpl implements MvnoCommApiClient {

  public final Neo neo;

  @Inject
  public MvnoCommApiClientImpl(Neo neo) {
    this.neo = neo;
  }

  @Override
  public Promise<EmptyApiResult, ApiError, Void> confirmReceived(MvnoComm comm) {
    // Only the comm's token goes into the request; no other field of the comm is sent.
    return neo.execute(new ConfirmCommReceivedRequest(comm.getToken()));
  }

  @Override
  public Promise<EmptyApiResult, ApiError, Void> read(String token) {
    return neo.execute(new ConfirmCommReadRequest(token));
  }
}
