package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ExternalDetail;

import javax.inject.Inject;

/** Makes a player presenter for the external detail of a call or push-to-talk bubble. */
public class PlayerPresenterFactory {

  @Inject
  public PlayerPresenterFactory() {
  }

  public PlayerPresenter create(ExternalDetail detail) {
    return new PlayerPresenter(detail.getUri());
  }
}
