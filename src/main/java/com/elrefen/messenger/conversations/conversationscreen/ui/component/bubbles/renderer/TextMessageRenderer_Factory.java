package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextMessageRenderer_Factory implements Factory<TextMessageRenderer> {
  public final Provider<ConversationMessageAligner> alignerProvider;

  public final Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider;

  public final Provider<TextBubbleProcessor> textBubbleProcessorProvider;

  public final Provider<MarkDownRenderer> markDownRendererProvider;

  public final Provider<ConversationSelection> selectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  public TextMessageRenderer_Factory(Provider<ConversationMessageAligner> alignerProvider,
      Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider,
      Provider<TextBubbleProcessor> textBubbleProcessorProvider,
      Provider<MarkDownRenderer> markDownRendererProvider,
      Provider<ConversationSelection> selectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider) {
    this.alignerProvider = alignerProvider;
    this.groupMessageHeaderRendererProvider = groupMessageHeaderRendererProvider;
    this.textBubbleProcessorProvider = textBubbleProcessorProvider;
    this.markDownRendererProvider = markDownRendererProvider;
    this.selectionProvider = selectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
  }

  @Override
  public TextMessageRenderer get() {
    return new TextMessageRenderer(alignerProvider.get(), groupMessageHeaderRendererProvider.get(), textBubbleProcessorProvider.get(), markDownRendererProvider.get(), selectionProvider.get(), stateFeedbackRendererProvider.get());
  }
}
