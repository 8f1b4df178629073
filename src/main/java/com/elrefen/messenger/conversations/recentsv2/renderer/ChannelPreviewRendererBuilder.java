/*
 * Gives the channel list a renderer builder with a single prototype, the injected
 * ChannelPreviewRenderer, which the library copies to make a renderer for each row.
 */
package com.elrefen.messenger.conversations.recentsv2.renderer;

import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.messenger.conversations.recentsv2.model.ChannelPreviewPresentationModel;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Builder that renders every {@link ChannelPreviewPresentationModel} with a
 * {@link ChannelPreviewRenderer}.
 */
public class ChannelPreviewRendererBuilder extends RendererBuilder<ChannelPreviewPresentationModel> {

  @Inject
  public ChannelPreviewRendererBuilder(ChannelPreviewRenderer channelPreviewRenderer) {
    super(Collections.singletonList(channelPreviewRenderer));
  }
}
