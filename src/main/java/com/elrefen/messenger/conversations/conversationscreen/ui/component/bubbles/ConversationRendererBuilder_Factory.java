/*
 * Dagger factory that builds ConversationRendererBuilder from seventeen providers, one for each
 * constructor argument. The constructor only stores the providers and asks none of them for a
 * value, so nothing is built when the factory is created. Each get() call then asks every provider
 * for a value and passes all seventeen, in the builder's parameter order, to a new
 * ConversationRendererBuilder. Whether the renderers are new or shared between builders is decided
 * by how each provider is bound, not by this factory.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.CallMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.ChatEventMucMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.DateMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.DocumentMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.GifMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.LocationMessageRendererProvider;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.MucEventMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.PhotoMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.PhotoWithTextMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.PushToTalkMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.SingleChoiceQuestionMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.SupportEventMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.TextMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.UnknownChatEventRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.UnreadMarkerElementRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.VideoContentMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.VideoMessageRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds no state beyond the provider fields, which are final and set once, so
 * concurrent get() calls share only those providers.
 */
public final class ConversationRendererBuilder_Factory
    implements Factory<ConversationRendererBuilder> {

  /**
   * Supplies the renderer used for TEXT elements; each provider field below feeds exactly one
   * builder constructor argument.
   */
  public final Provider<TextMessageRenderer> textRendererProvider;

  public final Provider<CallMessageRenderer> callRendererProvider;

  /**
   * Unlike the other fields, this yields a LocationMessageRendererProvider, not a renderer; the
   * builder calls getRenderer on it to obtain the location prototype.
   */
  public final Provider<LocationMessageRendererProvider> locationRendererProvider;

  public final Provider<PhotoMessageRenderer> photoRendererProvider;

  public final Provider<PhotoWithTextMessageRenderer> photoWithTextRendererProvider;

  /**
   * Supplies the renderer for PUSH_TO_TALK elements.
   */
  public final Provider<PushToTalkMessageRenderer> pushToTalkRendererProvider;

  public final Provider<GifMessageRenderer> gifRendererProvider;

  public final Provider<MucEventMessageRenderer> mucEventRendererProvider;

  /**
   * Supplies the renderer that the builder selects for GROUP_CREATED_CHAT_EVENT elements.
   */
  public final Provider<ChatEventMucMessageRenderer> chatEventMucRendererProvider;

  /**
   * Supplies the fallback renderer that the builder selects for UNKNOWN_CHAT_EVENT elements.
   */
  public final Provider<UnknownChatEventRenderer> unknownChatEventRendererProvider;

  public final Provider<SupportEventMessageRenderer> supportEventRendererProvider;

  /**
   * Supplies the renderer that the builder selects for BOT_QUESTION elements.
   */
  public final Provider<SingleChoiceQuestionMessageRenderer> singleChoiceRendererProvider;

  public final Provider<VideoMessageRenderer> videoRendererProvider;

  public final Provider<VideoContentMessageRenderer> videoContentRendererProvider;

  public final Provider<DocumentMessageRenderer> documentRendererProvider;

  public final Provider<DateMessageRenderer> dateRendererProvider;

  /**
   * Supplies the renderer for UNREAD_MARKER elements in the conversation list.
   */
  public final Provider<UnreadMarkerElementRenderer> unreadMarkerRendererProvider;

  /**
   * Parameters arrive in the same order as the builder's constructor. Every parameter has a
   * distinct type, so a mismatch in order would fail to compile instead of silently passing the
   * wrong renderer.
   */
  public ConversationRendererBuilder_Factory(Provider<TextMessageRenderer> textRendererProvider,
      Provider<CallMessageRenderer> callRendererProvider,
      Provider<LocationMessageRendererProvider> locationRendererProvider,
      Provider<PhotoMessageRenderer> photoRendererProvider,
      Provider<PhotoWithTextMessageRenderer> photoWithTextRendererProvider,
      Provider<PushToTalkMessageRenderer> pushToTalkRendererProvider,
      Provider<GifMessageRenderer> gifRendererProvider,
      Provider<MucEventMessageRenderer> mucEventRendererProvider,
      Provider<ChatEventMucMessageRenderer> chatEventMucRendererProvider,
      Provider<UnknownChatEventRenderer> unknownChatEventRendererProvider,
      Provider<SupportEventMessageRenderer> supportEventRendererProvider,
      Provider<SingleChoiceQuestionMessageRenderer> singleChoiceRendererProvider,
      Provider<VideoMessageRenderer> videoRendererProvider,
      Provider<VideoContentMessageRenderer> videoContentRendererProvider,
      Provider<DocumentMessageRenderer> documentRendererProvider,
      Provider<DateMessageRenderer> dateRendererProvider,
      Provider<UnreadMarkerElementRenderer> unreadMarkerRendererProvider) {
    // Only stores references; calling get() on any provider here would build renderers before
    // anyone asked for a builder.
    this.textRendererProvider = textRendererProvider;
    this.callRendererProvider = callRendererProvider;
    this.locationRendererProvider = locationRendererProvider;
    this.photoRendererProvider = photoRendererProvider;
    this.photoWithTextRendererProvider = photoWithTextRendererProvider;
    this.pushToTalkRendererProvider = pushToTalkRendererProvider;
    this.gifRendererProvider = gifRendererProvider;
    this.mucEventRendererProvider = mucEventRendererProvider;
    this.chatEventMucRendererProvider = chatEventMucRendererProvider;
    this.unknownChatEventRendererProvider = unknownChatEventRendererProvider;
    this.supportEventRendererProvider = supportEventRendererProvider;
    this.singleChoiceRendererProvider = singleChoiceRendererProvider;
    this.videoRendererProvider = videoRendererProvider;
    this.videoContentRendererProvider = videoContentRendererProvider;
    this.documentRendererProvider = documentRendererProvider;
    this.dateRendererProvider = dateRendererProvider;
    this.unreadMarkerRendererProvider = unreadMarkerRendererProvider;
  }

  @Override
  public ConversationRendererBuilder get() {
    // Each call creates a new builder and asks every provider again. A provider that throws stops
    // the build, and no builder is returned.
    return new ConversationRendererBuilder(textRendererProvider.get(),
        callRendererProvider.get(), locationRendererProvider.get(),
        photoRendererProvider.get(), photoWithTextRendererProvider.get(),
        pushToTalkRendererProvider.get(), gifRendererProvider.get(),
        mucEventRendererProvider.get(), chatEventMucRendererProvider.get(),
        unknownChatEventRendererProvider.get(), supportEventRendererProvider.get(),
        singleChoiceRendererProvider.get(), videoRendererProvider.get(),
        videoContentRendererProvider.get(), documentRendererProvider.get(),
        dateRendererProvider.get(), unreadMarkerRendererProvider.get());
  }
}
