/*
 * Converts a pending-slides API response into a new PendingSlides domain object. Five scalar
 * response fields are copied through the domain object's setters. Every SlideDTO becomes a Slide
 * carrying its id, title, subtitle, image and tracking key.
 */
package com.elrefen.messenger.nfe.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.domain.Slide;
import com.elrefen.messenger.nfe.network.domain.SlideDTO;
import com.elrefen.messenger.nfe.network.operation.response.GetPendingSlidesResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PendingSlidesDTOToDomainMapper extends
        MapperAdapter<GetPendingSlidesResponse, PendingSlides> {

    @Inject
    public PendingSlidesDTOToDomainMapper() {
    }

    @Override public PendingSlides map(GetPendingSlidesResponse slides) {
        PendingSlides pendingSlides = new PendingSlides();
        pendingSlides.setSeen(slides.isCanClose());
        pendingSlides.setSessionId(slides.getDefaultButtonText());
        pendingSlides.setTitle(slides.getFinishButtonText());
        pendingSlides.setFooterText(slides.getCallToActionLink());
        pendingSlides.setPlaceholder(slides.getCountryCode());

      // Slides keep the response order. An empty response list gives an empty list, and a null
      // list would throw NullPointerException in the for-each loop.
      List<Slide> slidesList = new ArrayList<Slide>();
      for (SlideDTO slide : slides.getSlides()) {
            slidesList.add(
                    new Slide(slide.getId(), slide.getTitle(), slide.getSubtitle(),
                            slide.getImage(), slide.getTrackingKey()));
        }
        pendingSlides.setSlides(slidesList);

        return pendingSlides;
    }
}
