/*
 * Creates a video bubble presenter for each message, passing the message's content and action
 * command along with the one ImageLoader injected here.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

import javax.inject.Inject;

/** Makes a video player presenter for a video bubble's message. */
public class VideoPlayerBubblePresenterFactory {
  public final ImageLoader imageLoader;

  @Inject
  public VideoPlayerBubblePresenterFactory(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }

  public VideoPlayerBubblePresenter create(ConversationMessage message) {
    // Every call builds a new presenter, and nothing is cached per message.
    return new VideoPlayerBubblePresenter(message.getContent(), imageLoader, message.getActionCommand());
  }
}
