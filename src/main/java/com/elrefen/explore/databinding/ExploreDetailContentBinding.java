/*
 * Binding for the scrolling content of the explore detail screen: it holds a LinearLayout
 * container and the ExploreDetailViewModel. The view model is read straight from its public field
 * and is set through setViewModel, which the subclass implements.
 */
package com.elrefen.explore.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel;

/**
 * The scrolling content of the explore detail: the sections are rendered into exploreDetailContent.
 */
public abstract class ExploreDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exploreDetailContent;

  /**
   * Null until setViewModel is first called.
   */
  @Bindable
  public ExploreDetailViewModel viewModel;

  public ExploreDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout exploreDetailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreDetailContent = exploreDetailContent;
  }

  public abstract void setViewModel(@Nullable ExploreDetailViewModel viewModel);
}
