/*
 * Renders one featured-channel item in a renderers-library list: inflate builds the row, setUpView
 * caches its four child views, hookListeners attaches the tap handler, and render fills the views
 * from the current content. A renderer can be reused for another item, so the click lambda reads
 * getContent() at tap time instead of holding a model. For the same reason, render sets every
 * view, including the loading mark's visibility.
 */
package com.elrefen.messenger.conversations.recentsv2.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.recentsv2.model.ChannelPreviewPresentationModel;

import javax.inject.Inject;

/**
 * A featured channel card: banner, avatar and title, with a progress mark while its channel
 * group is being created. A tap runs the channel's click command.
 */
public class ChannelPreviewRenderer extends Renderer<ChannelPreviewPresentationModel> {

  public final ImageLoader imageLoader;
  public final ResourceProvider resourceProvider;
  public ImageView banner;
  public ImageView avatar;
  public TextView title;
  public View loading;

  @Inject
  public ChannelPreviewRenderer(ImageLoader imageLoader, ResourceProvider resourceProvider) {
    this.imageLoader = imageLoader;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false because the list adds the returned view to the parent itself.
    return inflater.inflate(R.layout.channel_preview_item, parent, false);
  }

  @Override
  public void setUpView(View rootView) {
    banner = rootView.findViewById(R.id.channel_preview_banner);
    avatar = rootView.findViewById(R.id.channel_preview_avatar);
    title = rootView.findViewById(R.id.channel_preview_title);
    loading = rootView.findViewById(R.id.channel_preview_loading);
  }

  @Override
  public void hookListeners(View rootView) {
    rootView.setOnClickListener(view -> getContent().getChannelClickActionCommand().execute());
  }

  @Override
  public void render() {
    ChannelPreviewPresentationModel content = getContent();
    title.setText(content.getTitle());
    imageLoader.load(content.getBannerUrl()).into(banner);
    imageLoader.load(content.getAvatarUrl()).into(avatar);
    // Uses GONE rather than INVISIBLE, so the mark takes no space once loading ends.
    loading.setVisibility(content.isLoading() ? View.VISIBLE : View.GONE);
  }
}
