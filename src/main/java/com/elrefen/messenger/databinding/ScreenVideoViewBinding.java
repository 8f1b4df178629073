/*
 * Declares the video player's included toolbar binding, video container and seek bar, plus its
 * VideoPlayerViewModel slot. The other controls are declared by the implementation.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.viewmodels.VideoPlayerViewModel;

/**
 * Views of the full-screen video player (layout screen_video_view): the included animated toolbar,
 * the video container and the seek bar.
 */
public abstract class ScreenVideoViewBinding extends ViewDataBinding {

  /**
   * Read by the implementation's click listeners at tap time, and by its binding pass.
   */
  @Bindable
  public VideoPlayerViewModel mViewModel;

  /**
   * The binding of the included toolbar layout, not a view; the implementation forwards
   * invalidation, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final ActionBarMaterialAnimationBindableBinding toolbarInclude;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final SeekBar seekBar;

  public ScreenVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMaterialAnimationBindableBinding toolbarInclude, FrameLayout videoContainer,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // Making this binding the container routes the toolbar's rebind requests through this one.
    setContainedBinding(this.toolbarInclude);
    this.videoContainer = videoContainer;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);
}
