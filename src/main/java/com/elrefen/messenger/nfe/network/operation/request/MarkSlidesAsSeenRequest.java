/*
 * Authenticated API request that sends a list of slide ids to mark as seen and names
 * MarkSlidesAsSeenResponse as the type for the reply.
 */
package com.elrefen.messenger.nfe.network.operation.request;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.nfe.network.operation.response.MarkSlidesAsSeenResponse;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

import java.util.List;

/**
 * Mark a list of slides as seen by user
 */
@ApiMethod(agent = "Walkthrough", method = "markSlidesAsSeen", version = "3")
@Authenticated public class MarkSlidesAsSeenRequest
    implements ApiRequest<MarkSlidesAsSeenResponse> {

  @SerializedName("ids") public final List<Integer> ids;

  public MarkSlidesAsSeenRequest(List<Integer> ids) {
    // The list is stored by reference, so any changes the caller makes before the request is
    // serialised are sent too.
    this.ids = ids;
  }

  @Override public Class<MarkSlidesAsSeenResponse> getResponseClass() {
    return MarkSlidesAsSeenResponse.class;
  }
}
