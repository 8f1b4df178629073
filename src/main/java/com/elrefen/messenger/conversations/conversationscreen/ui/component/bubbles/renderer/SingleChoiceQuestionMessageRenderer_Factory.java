package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleChoiceQuestionMessageRenderer_Factory implements Factory<SingleChoiceQuestionMessageRenderer> {
  public final Provider<ConversationMessageAligner> alignerProvider;

  public final Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider;

  public final Provider<TextBubbleProcessor> textBubbleProcessorProvider;

  public final Provider<ConversationSelection> selectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  public final Provider<MarkDownRenderer> markDownRendererProvider;

  public SingleChoiceQuestionMessageRenderer_Factory(
      Provider<ConversationMessageAligner> alignerProvider,
      Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider,
      Provider<TextBubbleProcessor> textBubbleProcessorProvider,
      Provider<ConversationSelection> selectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider,
      Provider<MarkDownRenderer> markDownRendererProvider) {
    this.alignerProvider = alignerProvider;
    this.groupMessageHeaderRendererProvider = groupMessageHeaderRendererProvider;
    this.textBubbleProcessorProvider = textBubbleProcessorProvider;
    this.selectionProvider = selectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
    this.markDownRendererProvider = markDownRendererProvider;
  }

  @Override
  public SingleChoiceQuestionMessageRenderer get() {
    return new SingleChoiceQuestionMessageRenderer(alignerProvider.get(), groupMessageHeaderRendererProvider.get(), textBubbleProcessorProvider.get(), selectionProvider.get(), stateFeedbackRendererProvider.get(), markDownRendererProvider.get());
  }
}
