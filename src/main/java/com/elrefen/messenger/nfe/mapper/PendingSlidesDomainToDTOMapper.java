/*
 * Extracts the ids of a PendingSlides object's slides as a list of boxed integers.
 */
package com.elrefen.messenger.nfe.mapper;

import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.domain.Slide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PendingSlidesDomainToDTOMapper {
    @Inject public PendingSlidesDomainToDTOMapper() {
    }

    /**
     * Ids keep slide order and duplicates are kept; no slides gives an empty list.
     */
    public List<Integer> toIdList(PendingSlides pendingSlides) {
        List<Integer> idList = new ArrayList<Integer>();
        for (Slide slide : pendingSlides.getSlides()) {
            idList.add(slide.getId());
        }
        return idList;
    }
}
