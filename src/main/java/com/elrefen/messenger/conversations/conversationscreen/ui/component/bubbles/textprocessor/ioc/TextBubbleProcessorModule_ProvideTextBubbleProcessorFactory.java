/*
 * Supplies the TextBubbleProcessor for Dagger by calling the module's provide method with a
 * context, the linkify helper and a padding processor, each taken from its provider. Every get
 * call invokes the module again, so any sharing of the result depends on how the binding is
 * scoped.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.ioc;

import android.content.Context;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.textprocessor.TextBubbleProcessor;
import com.elrefen.messenger.ui.text.util.ElrefenLinkify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextBubbleProcessorModule_ProvideTextBubbleProcessorFactory implements Factory<TextBubbleProcessor> {
  public final TextBubbleProcessorModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ElrefenLinkify> linkifyProvider;

  public final Provider<TextPaddingBubbleProcessor> paddingProcessorProvider;

  public TextBubbleProcessorModule_ProvideTextBubbleProcessorFactory(
      TextBubbleProcessorModule module, Provider<Context> contextProvider,
      Provider<ElrefenLinkify> linkifyProvider,
      Provider<TextPaddingBubbleProcessor> paddingProcessorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.linkifyProvider = linkifyProvider;
    this.paddingProcessorProvider = paddingProcessorProvider;
  }

  @Override
  public TextBubbleProcessor get() {
    // A null from the module becomes a NullPointerException carrying this message, instead of
    // being handed to callers.
    return Preconditions.checkNotNull(
        module.provideTextBubbleProcessor(
            contextProvider.get(), linkifyProvider.get(), paddingProcessorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
