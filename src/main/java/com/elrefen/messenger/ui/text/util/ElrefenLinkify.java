package com.elrefen.messenger.ui.text.util;

import android.text.util.Linkify;
import android.widget.TextView;

import javax.inject.Inject;

/**
 * Turns the links of a text view's text into clickable spans (mask: Linkify.WEB_URLS, ...).
 */
public class ElrefenLinkify {

    @Inject
    public ElrefenLinkify() {
    }

    public boolean addLinks(TextView textView, int mask) {
        return Linkify.addLinks(textView, mask);
    }
}
