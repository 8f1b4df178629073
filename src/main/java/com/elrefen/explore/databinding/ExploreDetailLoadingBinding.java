/*
 * Holds the ProgressoBar of the detail loading layout and the bound ExploreDetailViewModel.
 * ExploreDetailLoadingBindingImpl implements setViewModel and drives the bar from the model's
 * status.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel;
import com.elrefen.ui.feedback.ProgressoBar;

public abstract class ExploreDetailLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressoBar progressBar;

  @Bindable
  public ExploreDetailViewModel mViewModel;

  /**
   * The implementation passes 1 as _localFieldCount, the one slot it uses for the status LiveData.
   */
  public ExploreDetailLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressoBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable ExploreDetailViewModel viewModel);
}
