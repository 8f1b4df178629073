package com.elrefen.messenger.ui;

/**
 * Receives each frame of the animated ellipsis ("", ".", "..", "...").
 */
public interface EllipsisTextListener {
    void appendSubtitle(CharSequence subtitle);
}
