package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import android.net.Uri;

/**
 * The playable detail a call or push-to-talk bubble carries besides its content; the bubble's
 * player presenter is built from it.
 */
public class ExternalDetail {
  public final Uri uri;

  public ExternalDetail(Uri uri) {
    this.uri = uri;
  }

  /** Where the clip is played from (a URL or a local file). */
  public Uri getUri() {
    return uri;
  }
}
