/*
 * Asks the backend for the PIM sync settings of a phone number and maps the answer to a
 * PIMSyncInfo value. The request goes out through neo. A successful response is piped into a new
 * resolved promise holding ENABLED, DISABLED_BUT_SHOULD_ASK_USER or DISABLED. An ApiError is
 * logged and resolved as UNDEFINED instead of being propagated. Because of this, the returned
 * promise's fail type is Void and callers see errors only as UNDEFINED.
 */
package com.elrefen.messenger.pim.ioc;

import android.support.v4.media.session.MediaSessionCompat;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DonePipe;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailPipe;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pim.domain.PIMSyncInfo;
import com.elrefen.messenger.pim.network.PIMSyncAPIClient;
import com.elrefen.messenger.pim.network.mapper.PIMContactToDTOMapper;
import com.elrefen.messenger.pim.network.operations.requests.GetSyncInfoRequest;
import com.elrefen.messenger.pim.network.operations.responses.GetSyncInfoResponse;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;

public class PIMSyncAPIClientImpl implements PIMSyncAPIClient {
  public final Neo neo;
  public final DeferredFactory deferredFactory;

  @Inject
  public PIMSyncAPIClientImpl(Neo neo, PIMContactToDTOMapper pimContactToDTOMapper,
      SystemUtils systemUtils, BuildConfigWrapper buildConfigWrapper,
      DeferredFactory deferredFactory) {
    this.neo = neo;
    this.deferredFactory = deferredFactory;
  }

  @Override public Promise<PIMSyncInfo, Void, Void> getSyncInfo(String phoneNumber) {
    GetSyncInfoRequest getSyncInfoRequest = new GetSyncInfoRequest(phoneNumber);
    // Both branches return new promises, so the promise handed back settles with whatever those
    // pipes resolve.
    return neo.send(getSyncInfoRequest).then(
        (DonePipe) (Done.Pipe.Computation<GetSyncInfoResponse, Object, Object, Object>) response -> {
          // autoSync wins. If autoSync is true the result is ENABLED whatever askToSync says. If
          // it is false, askToSync true gives DISABLED_BUT_SHOULD_ASK_USER and askToSync false
          // gives DISABLED.
          PIMSyncInfo pimSyncInfo = PIMSyncInfo.ENABLED;
          if (!response.getAutoSync()) {
            if (response.getAskToSync()) {
              pimSyncInfo = PIMSyncInfo.DISABLED_BUT_SHOULD_ASK_USER;
            } else {
              pimSyncInfo = PIMSyncInfo.DISABLED;
            }
          }
          // The value is wrapped in an already-resolved deferred, because the pipe expects a
          // promise rather than a bare value.
          return deferredFactory.create().resolve(pimSyncInfo);
        },
        (FailPipe) (Fail.Pipe.Computation<ApiError, Object, Object, Object>) apiError -> {
          // The text from describeError is logged under the tag "PIMSyncAPIClientImpl" before the
          // error is turned into UNDEFINED.
          String error = MediaSessionCompat.describeError(apiError);
          Logger.error("PIMSyncAPIClientImpl", error);
          return deferredFactory.create().resolve(PIMSyncInfo.UNDEFINED);
        });
  }
}
