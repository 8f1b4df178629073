/*
 * Turns media references into optional click commands for message bubbles by delegating to four
 * injected action providers for GIF, video, document and YouTube views. Every method wraps its
 * provider's result in Optional.ofNullable, so a provider that returns null yields an empty
 * Optional instead of a null command. The fields are public and final and are set only through the
 * injected constructor.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenDocumentActionProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenGifViewActivityActionProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenVideoViewActionProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action.OpenYoutubeViewActionProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class MessageActionsFactory {

  public final OpenGifViewActivityActionProvider gifViewActivityActionProvider;
  public final OpenVideoViewActionProvider videoViewActionProvider;
  public final OpenDocumentActionProvider documentActionProvider;
  public final OpenYoutubeViewActionProvider youtubeViewActionProvider;

  @Inject public MessageActionsFactory(
      OpenGifViewActivityActionProvider gifViewActivityActionProvider,
      OpenVideoViewActionProvider videoViewActionProvider,
      OpenDocumentActionProvider documentActionProvider,
      OpenYoutubeViewActionProvider youtubeViewActionProvider) {
    this.gifViewActivityActionProvider = gifViewActivityActionProvider;
    this.videoViewActionProvider = videoViewActionProvider;
    this.documentActionProvider = documentActionProvider;
    this.youtubeViewActionProvider = youtubeViewActionProvider;
  }

  /**
   * The GIF URL is passed on as given; whether a command exists is decided entirely by the GIF
   * provider.
   */
  public Optional<ActionCommand> openGifView(String gifUrl) {
    return Optional.ofNullable(gifViewActivityActionProvider.create(gifUrl));
  }

  public Optional<ActionCommand> openVideoView(String videoUrl) {
    return Optional.ofNullable(videoViewActionProvider.create(videoUrl));
  }

  /**
   * Both the URL and the caption go to the document provider, which receives them in that order.
   */
  public Optional<ActionCommand> openDocument(String url, String fileCaption) {
    return Optional.ofNullable(documentActionProvider.create(url, fileCaption));
  }

  /**
   * Unlike the other three methods, this one calls getActionCommand rather than create, and it
   * passes the video id, title and image in that order.
   */
  public Optional<ActionCommand> openYoutubeView(String videoId, String videoTitle, String videoImage) {
    return Optional.ofNullable(youtubeViewActionProvider.getActionCommand(videoId, videoTitle, videoImage));
  }
}
