package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoContentMessageRenderer_Factory implements Factory<VideoContentMessageRenderer> {
  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider;

  public final Provider<ConversationSelection> selectionProvider;

  public final Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider;

  public VideoContentMessageRenderer_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GroupMessageHeaderRenderer> groupMessageHeaderRendererProvider,
      Provider<ConversationSelection> selectionProvider,
      Provider<MessageStateFeedbackRenderer> stateFeedbackRendererProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.groupMessageHeaderRendererProvider = groupMessageHeaderRendererProvider;
    this.selectionProvider = selectionProvider;
    this.stateFeedbackRendererProvider = stateFeedbackRendererProvider;
  }

  @Override
  public VideoContentMessageRenderer get() {
    return new VideoContentMessageRenderer(resourceProviderProvider.get(), imageLoaderProvider.get(), groupMessageHeaderRendererProvider.get(), selectionProvider.get(), stateFeedbackRendererProvider.get());
  }
}
