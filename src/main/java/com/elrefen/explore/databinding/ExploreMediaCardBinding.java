/*
 * Abstract base that holds the media card's container and image views plus its bindable
 * MediaCardViewModel. ExploreMediaCardBindingImpl supplies the views and sets the model.
 */
package com.elrefen.explore.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.elrefen.explore.content.ui.viewmodel.MediaCardViewModel;

public abstract class ExploreMediaCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read there at bind time and in the click callback.
   */
  @Bindable
  public MediaCardViewModel mViewModel;

  @NonNull
  public final View mediaCardContainer;

  @NonNull
  public final ImageView mediaCardImage;

  public ExploreMediaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mediaCardContainer, ImageView mediaCardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaCardContainer = mediaCardContainer;
    this.mediaCardImage = mediaCardImage;
  }
}
