/*
 * Converts domain slides into the page items used for display.
 */
package com.elrefen.messenger.nfe;

import com.elrefen.messenger.nfe.domain.Slide;
import com.elrefen.messenger.nfe.model.PageItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NfePageFactory {

    @Inject
    public NfePageFactory() {
    }

    /**
     * Keeps the slide order, one PageItem per slide; an empty list gives an empty list, and a null
     * list throws NullPointerException.
     */
    public List<PageItem> toPageItems(List<Slide> slides) {
        List<PageItem> pages = new ArrayList<>();
        for (Slide slide : slides) {
            pages.add(new PageItem(slide.getTitle(), slide.getDescription(), slide.getImageUrl()));
        }
        return pages;
    }

}
