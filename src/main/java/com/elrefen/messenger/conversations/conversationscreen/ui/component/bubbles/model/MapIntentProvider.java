package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Locale;

import javax.inject.Inject;

/**
 * A geo: intent that opens a map app at the given point, with the label as the marker's name.
 */
public class MapIntentProvider {

  @Inject public MapIntentProvider() {
  }

  public Intent create(double latitude, double longitude, @Nullable String label) {
    // Locale.US keeps a dot as the decimal separator.
    String point = String.format(Locale.US, "%f,%f", latitude, longitude);
    String query = label == null || label.isEmpty() ? point : point + "(" + Uri.encode(label) + ")";
    return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + query));
  }
}
