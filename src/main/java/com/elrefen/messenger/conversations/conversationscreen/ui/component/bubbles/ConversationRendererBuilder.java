/*
 * Chooses which renderer draws each item of the conversation list, on top of the Renderers
 * library's RendererBuilder. The constructor registers one prototype renderer per kind of item,
 * and getPrototypeClass maps an element's type to the class of one of those prototypes. The
 * library then looks up the prototype with that class to render the element, so each class
 * returned by the switch must also appear in the prototype list. The location renderer is the one
 * exception: its class is known only at run time, so it is read once in the constructor and kept
 * in a field for the switch.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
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

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ConversationRendererBuilder extends RendererBuilder<ConversationElement> {

  /**
   * Runtime class of whatever renderer the location provider returned; the LOCATION case returns
   * it because no fixed class can be named for it.
   */
  public final Class locationRendererClass;

  @Inject public ConversationRendererBuilder(TextMessageRenderer textMessageRenderer,
      CallMessageRenderer callMessageRenderer,
      LocationMessageRendererProvider locationMessageRendererProvider,
      PhotoMessageRenderer photoMessageRenderer,
      PhotoWithTextMessageRenderer photoWithTextMessageRenderer,
      PushToTalkMessageRenderer pushToTalkMessageRenderer, GifMessageRenderer gifMessageRenderer,
      MucEventMessageRenderer mucEventMessageRenderer,
      ChatEventMucMessageRenderer chatEventMucMessageRenderer,
      UnknownChatEventRenderer unknownChatEventRenderer,
      SupportEventMessageRenderer supportEventMessageRenderer,
      SingleChoiceQuestionMessageRenderer singleChoiceQuestionMessageRenderer,
      VideoMessageRenderer videoMessageRenderer,
      VideoContentMessageRenderer videoContentMessageRenderer,
      DocumentMessageRenderer documentMessageRenderer, DateMessageRenderer dateMessageRenderer,
      UnreadMarkerElementRenderer unreadMarkerElementRenderer) {
    // The provider object picks the concrete location renderer, so that renderer is taken here
    // instead of being injected directly like the others.
    Renderer<ConversationMessage> locationMessageRenderer = locationMessageRendererProvider.getRenderer();
    // Stored before setPrototypes so the class returned for LOCATION always matches the prototype
    // registered just below.
    locationRendererClass = locationMessageRenderer.getClass();
    // The raw List cast is needed because the renderers are typed on ConversationMessage and other
    // element types, while the builder expects renderers of ConversationElement. There are
    // seventeen prototypes, one for each case of the switch below; adding a new element type means
    // adding both a renderer here and a case there.
    setPrototypes((List) Arrays.asList(new Renderer[] {textMessageRenderer, callMessageRenderer, locationMessageRenderer,
        photoMessageRenderer, photoWithTextMessageRenderer, pushToTalkMessageRenderer,
        gifMessageRenderer, mucEventMessageRenderer, chatEventMucMessageRenderer,
        unknownChatEventRenderer, supportEventMessageRenderer, singleChoiceQuestionMessageRenderer,
        videoMessageRenderer, videoContentMessageRenderer, documentMessageRenderer,
        dateMessageRenderer, unreadMarkerElementRenderer}));
  }

  /**
   * Called by the library for each element to pick its prototype. For example, an element whose
   * type is PHOTO_TEXT gets PhotoWithTextMessageRenderer.class, and the library then uses the
   * prototype of that class.
   */
  @Override public Class getPrototypeClass(ConversationElement conversationElement) {
    // Switching on a null type throws NullPointerException before any case is tried.
    switch (conversationElement.getType()) {
      case TEXT:
        return TextMessageRenderer.class;
      case CALL:
        return CallMessageRenderer.class;
      case PHOTO:
        return PhotoMessageRenderer.class;
      case PHOTO_TEXT:
        return PhotoWithTextMessageRenderer.class;
      case PUSH_TO_TALK:
        return PushToTalkMessageRenderer.class;
      case LOCATION:
        // Returns the class captured in the constructor rather than a literal, since the concrete
        // location renderer comes from LocationMessageRendererProvider.
        return locationRendererClass;
      case BOT_QUESTION:
        return SingleChoiceQuestionMessageRenderer.class;
      case GIF:
        return GifMessageRenderer.class;
      case MUC:
        return MucEventMessageRenderer.class;
      case VIDEO:
        return VideoMessageRenderer.class;
      case VIDEO_CONTENT:
        return VideoContentMessageRenderer.class;
      case DOCUMENT:
        return DocumentMessageRenderer.class;
      case SUPPORT_EVENT:
        return SupportEventMessageRenderer.class;
      case UNREAD_MARKER:
        return UnreadMarkerElementRenderer.class;
      case DATE:
        return DateMessageRenderer.class;
      case GROUP_CREATED_CHAT_EVENT:
        return ChatEventMucMessageRenderer.class;
      case UNKNOWN_CHAT_EVENT:
        return UnknownChatEventRenderer.class;
    }
    // Reached only for a type value without a case above. The element's toString is put in the
    // message to show which item could not be rendered.
    throw new IllegalStateException(
        String.format("Cannot render this ConversationElement item %s", conversationElement));
  }
}
