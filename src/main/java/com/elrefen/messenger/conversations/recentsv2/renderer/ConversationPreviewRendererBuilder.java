package com.elrefen.messenger.conversations.recentsv2.renderer;

import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Builder that renders every {@link ConversationPreviewPresentationModel} with a
 * {@link ConversationPreviewRenderer}.
 */
public class ConversationPreviewRendererBuilder
    extends RendererBuilder<ConversationPreviewPresentationModel> {

  /**
   * The injected renderer becomes the builder's only prototype. The list from singletonList cannot
   * be changed afterwards.
   */
  @Inject
  public ConversationPreviewRendererBuilder(ConversationPreviewRenderer conversationRenderer) {
    super(Collections.singletonList(conversationRenderer));
  }

  // Returns the renderer class used for the given item.
  @Override
  public Class getPrototypeClass(ConversationPreviewPresentationModel content) {
    // Content is never read, so every item, even null, maps to the one prototype registered in the
    // constructor.
    return ConversationPreviewRenderer.class;
  }
}
