/*
 * Holds the retry button, the container and the bound ExploreDetailViewModel for the detail error
 * layout. setViewModel is abstract, and ExploreDetailErrorBindingImpl implements it to store the
 * model and schedule a rebind.
 */
package com.elrefen.explore.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel;

public abstract class ExploreDetailErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton retryButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Null until setViewModel runs. While it is null, ExploreDetailErrorBindingImpl ignores retry
   * clicks.
   */
  @Bindable
  public ExploreDetailViewModel mViewModel;

  public ExploreDetailErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton retryButton, ConstraintLayout container, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ExploreDetailViewModel viewModel);
}
