/*
 * Abstract base that holds the image banner's divide, root and thumbnail views plus its bindable
 * ImageBannerViewModel. ExploreImageBannerBindingImpl passes the views in through the constructor
 * and fills mViewModel.
 */
package com.elrefen.explore.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.elrefen.explore.content.ui.viewmodel.ImageBannerViewModel;

public abstract class ExploreImageBannerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read there at bind time and on click.
   */
  @Bindable
  public ImageBannerViewModel mViewModel;

  @NonNull
  public final View divide;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView thumbnail;

  public ExploreImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide, ConstraintLayout root, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.root = root;
    this.thumbnail = thumbnail;
  }
}
