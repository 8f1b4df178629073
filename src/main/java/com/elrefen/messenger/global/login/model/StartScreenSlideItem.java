package com.elrefen.messenger.global.login.model;

/** One start screen slide: the string resource ids of its title and subtitle. */
public class StartScreenSlideItem {
    public final int titleId;
    public final int subtitleId;

    public StartScreenSlideItem(int titleId, int subtitleId) {
        this.titleId = titleId;
        this.subtitleId = subtitleId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getSubtitleId() {
        return subtitleId;
    }
}
