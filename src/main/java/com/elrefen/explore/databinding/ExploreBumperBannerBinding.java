/*
 * Declares the bumper banner's bound views (a VideoView, a plain click-target View and the
 * ConstraintLayout root) plus the BumperBannerViewModel variable. Subclasses pass the views in
 * through the constructor and hold the binding logic.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.content.ui.viewmodel.BumperBannerViewModel;
import com.elrefen.explore.video.ui.view.VideoView;

public abstract class ExploreBumperBannerBinding extends ViewDataBinding {
  @NonNull
  public final View clickTarget;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final VideoView videoView;

  /**
   * Written by the subclass's setViewModel and read both while binding and when a click arrives.
   */
  @Bindable
  public BumperBannerViewModel mViewModel;

  public ExploreBumperBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, View clickTarget, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.clickTarget = clickTarget;
    this.rootLayout = rootLayout;
  }
}
