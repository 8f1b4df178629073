/*
 * Talks to the slides service through Neo using blocking executeSync calls, so each method returns
 * only after its request completes. Fetching wraps the enabled flag and network type in a request
 * and maps a non-empty response to PendingSlides. Marking as seen sends the id list built from the
 * slides and reports whether the call succeeded.
 */
package com.elrefen.messenger.nfe.ioc;

import com.annimon.stream.Optional;
import com.elrefen.commons.mapper.Mapper;
import com.elrefen.commons.network.NetworkType;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDTOToDomainMapper;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDomainToDTOMapper;
import com.elrefen.messenger.nfe.network.NfeApiClient;
import com.elrefen.messenger.nfe.network.operation.request.GetPendingSlidesRequest;
import com.elrefen.messenger.nfe.network.operation.request.MarkSlidesAsSeenRequest;
import com.elrefen.messenger.nfe.network.operation.response.GetPendingSlidesResponse;
import com.elrefen.neo.core.Neo;

import javax.inject.Inject;


public class NeoNfeApiClient implements NfeApiClient {

  public final Mapper<GetPendingSlidesResponse, PendingSlides> responseMapper;
  public final PendingSlidesDomainToDTOMapper requestMapper;
  public final Neo neo;

  @Inject
  public NeoNfeApiClient(Neo neo, PendingSlidesDTOToDomainMapper responseMapper,
      PendingSlidesDomainToDTOMapper requestMapper) {
    this.neo = neo;
    this.responseMapper = responseMapper;
    this.requestMapper = requestMapper;
  }

  public Optional<PendingSlides> fetchPendingSlides(boolean enabled, NetworkType networkType) {
    GetPendingSlidesRequest request = new GetPendingSlidesRequest(enabled, networkType);
    // fold applies ErrorMapper.INSTANCE on failure and the lambda on success; Optional.ofNullable
    // turns a null from either side into an empty Optional.
    return Optional.ofNullable((PendingSlides) neo.executeSync(request).fold(ErrorMapper.INSTANCE, resp -> {

      // A response with no slides yields null, so the caller gets an empty Optional instead of a
      // PendingSlides with an empty list.
      if (resp.getSlides().isEmpty()) {
        return null;
      }

      PendingSlides pendingSlide = responseMapper.map(resp);
      return pendingSlide;
    }));
  }

  public boolean markSlidesAsSeen(PendingSlides slides) {
    // Only the success of the request counts (isRight); no response content is read.
    return neo.executeSync(new MarkSlidesAsSeenRequest(requestMapper.toIdList(slides))).isRight();
  }

}
