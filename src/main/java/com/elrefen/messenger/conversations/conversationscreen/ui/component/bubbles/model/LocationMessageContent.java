/*
 * Location message content that builds a static map image URL from the bubble dimensions and the
 * coordinates. It keeps the coordinates as a Location, puts the optional location text into the
 * bottom detail, and passes the given action command through unchanged.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import android.content.Context;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Locale;

public class LocationMessageContent extends MessageContent.Default {

  public final String mapUrl;
  public final Optional<ActionCommand> actionCommand;
  public final String title;
  public final Location location;
  public final MessageBottomContent bottomContent;

  public LocationMessageContent(Context context, String title,
      Optional<String> locationText, String bottomContent, double latitude, double longitude,
      Optional<ActionCommand> actionCommand) {
    this.title = title;
    this.bottomContent = new MessageBottomContent.Builder(bottomContent)
        .withOptionalDetail(locationText).build();

    // Both sizes are read from dimension resources in pixels, so they vary with screen density.
    int width = context.getResources().getDimensionPixelSize(R.dimen.bubble_location_map_width);
    int height = context.getResources().getDimensionPixelSize(R.dimen.bubble_location_map_height);

    // Above 640 px per side, request half the size at scale 2
    final boolean isMapApiMaxSizeExceeded = width > 640 || height > 640;
    // For example, 800 by 400 px exceeds the limit and becomes size 400x200 at scale 2, while 600
    // by 300 px stays at 600x300 at scale 1. Integer division drops any odd pixel.
    final int realWidth = isMapApiMaxSizeExceeded ? width / 2 : width;
    final int realHeight = isMapApiMaxSizeExceeded ? height / 2 : height;
    final int realScale = isMapApiMaxSizeExceeded ? 2 : 1;

    // Locale.US keeps a decimal point in the %f coordinates whatever the device locale; %f prints
    // six decimals, so a latitude of 1.5 appears as 1.500000.
    this.mapUrl = String.format(Locale.US,
        "https://maps.google.com/maps/api/staticmap?size=%dx%d&scale=%s&markers=%f,%f",
        realWidth, realHeight, realScale, latitude, longitude);
    this.location = new Location(latitude, longitude);
    this.actionCommand = actionCommand;
  }

  @Override public MessageBottomContent getBottomContent() {
    return bottomContent;
  }

  @Override public Optional<ActionCommand> getActionCommand() {
    return actionCommand;
  }

  @Override public Optional<String> getImageUrl() {
    return Optional.ofNullable(mapUrl);
  }

  @Override public Optional<String> getTitle() {
    return Optional.ofNullable(title);
  }

  @Override public Optional<Location> getLocation() {
    return Optional.ofNullable(location);
  }
}
