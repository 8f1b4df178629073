/*
 * Returns the three start screen slides in a fixed order, each pairing a numbered title string
 * resource with its subtitle.
 */
package com.elrefen.messenger.global.login.model;

import com.elrefen.messenger.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/** Builds the start screen slides, one per title/subtitle string pair. */
public class StartScreenSlideFactory {

    @Inject
    public StartScreenSlideFactory() {
    }

    public List<StartScreenSlideItem> createSlides() {
        // Arrays.asList gives a fixed-size list, so items can be replaced but not added or
        // removed.
        return Arrays.asList(
                new StartScreenSlideItem(R.string.slide_login_title_1, R.string.slide_login_subtitle_1),
                new StartScreenSlideItem(R.string.slide_login_title_2, R.string.slide_login_subtitle_2),
                new StartScreenSlideItem(R.string.slide_login_title_3, R.string.slide_login_subtitle_3));
    }
}
