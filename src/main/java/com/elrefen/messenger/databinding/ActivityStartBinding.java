/*
 * Declares the binding type for the start screen layout. It holds four views fixed at construction
 * and an abstract setter for a StartViewModel, and its inflate helper builds the concrete binding
 * from R.layout.activity_start.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.viewmodel.StartViewModel;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final TextureView backgroundVideoView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout sceneContainer;

  /**
   * The subclass resolves the views and passes them here. _localFieldCount tells the base class
   * how many observables the subclass may register.
   */
  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, TextureView backgroundVideoView, RelativeLayout rootLayout,
      FrameLayout sceneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.backgroundVideoView = backgroundVideoView;
    this.rootLayout = rootLayout;
    this.sceneContainer = sceneContainer;
  }

  public abstract void setViewModel(@Nullable StartViewModel viewModel);

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add the root to a
    // hierarchy itself; the default binding component is used.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, DataBindingUtil.getDefaultComponent());
  }
}
