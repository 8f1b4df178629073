/*
 * Maps a hand-built GetPendingSlidesResponse to PendingSlides with PendingSlidesDTOToDomainMapper,
 * then back to an id list with PendingSlidesDomainToDTOMapper. Plain JUnit, with no Android
 * runtime involved.
 */
package com.elrefen.messenger.nfe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDTOToDomainMapper;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDomainToDTOMapper;
import com.elrefen.messenger.nfe.network.domain.SlideDTO;
import com.elrefen.messenger.nfe.network.operation.response.GetPendingSlidesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The first-run slides the server sends become the domain's pages, and their ids go back when seen. */
public class PendingSlidesMappingTest {

  private static SlideDTO slide(int id, String title) {
    SlideDTO dto = new SlideDTO();
    dto.id = id;
    dto.title = title;
    dto.subtitle = title + " text";
    dto.image = "https://img/" + id;
    return dto;
  }

  @Test
  public void serverSlidesKeepTheirOrderAndTheirIdsGoBackWhenSeen() {
    GetPendingSlidesResponse response = new GetPendingSlidesResponse();
    // Ids 7 and 3 are out of numeric order, to show the list order is kept rather than sorted.
    response.slides = new ArrayList<>(Arrays.asList(slide(7, "Chat"), slide(3, "Account")));
    response.finishButtonText = "Done";

    PendingSlides pending = new PendingSlidesDTOToDomainMapper().map(response);

    // The response's finishButtonText becomes the domain title.
    assertEquals("Done", pending.getTitle());
    assertTrue(pending.isSeen());
    assertEquals("Chat", pending.getSlides().get(0).getTitle());
    // The DTO subtitle becomes the slide's description.
    assertEquals("Account text", pending.getSlides().get(1).getDescription());
    assertEquals("https://img/3", pending.getSlides().get(1).getImageUrl());
    // Ids come back in list order, 7 then 3.
    assertEquals(Arrays.asList(7, 3), new PendingSlidesDomainToDTOMapper().toIdList(pending));
  }

  @Test
  public void noSlidesGiveAnEmptyListAndNoIds() {
    GetPendingSlidesResponse response = new GetPendingSlidesResponse();
    // finishButtonText stays unset; only the empty slide list matters here.
    response.slides = Collections.emptyList();

    PendingSlides pending = new PendingSlidesDTOToDomainMapper().map(response);

    assertTrue(pending.getSlides().isEmpty());
    assertTrue(new PendingSlidesDomainToDTOMapper().toIdList(pending).isEmpty());
  }
}
