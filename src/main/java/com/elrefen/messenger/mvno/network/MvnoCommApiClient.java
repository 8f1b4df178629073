/*
 * Declares the two network calls that report an MVNO comm as received or as read, each answered by
 * a promise of an empty result or an ApiError.
 */
package com.elrefen.messenger.mvno.network;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.mvno.domain.model.MvnoComm;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

public interface MvnoCommApiClient {

  Promise<EmptyApiResult, ApiError, Void> confirmReceived(MvnoComm comm);

  Promise<EmptyApiResult, ApiError, Void> read(String token);
}
