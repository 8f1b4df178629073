package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/**
 * The tap action of a location bubble: opens the point in a map app, or nothing when no app can.
 */
public class MapActionsFactory {
  public final MapIntentProvider mapIntentProvider;

  @Inject public MapActionsFactory(MapIntentProvider mapIntentProvider) {
    this.mapIntentProvider = mapIntentProvider;
  }

  public Optional<ActionCommand> openMap(Context context, double latitude, double longitude, String label) {
    Intent intent = mapIntentProvider.create(latitude, longitude, label);
    if (intent.resolveActivity(context.getPackageManager()) == null) {
      return Optional.empty();
    }
    return Optional.of(() -> context.startActivity(intent));
  }
}
