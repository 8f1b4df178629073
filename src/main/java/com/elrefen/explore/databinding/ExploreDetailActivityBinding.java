package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel;

/**
 * The explore detail screen: its loading, content and error includes share the view model.
 */
public abstract class ExploreDetailActivityBinding extends ViewDataBinding {
  /** Protected so Kotlin callers go through setViewModel (which rebinds). */
  @Bindable
  protected ExploreDetailViewModel viewModel;

  public ExploreDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ExploreDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ExploreDetailViewModel viewModel);
}
