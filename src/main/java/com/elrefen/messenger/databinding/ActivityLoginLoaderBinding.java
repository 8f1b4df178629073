/*
 * Abstract data-binding class for the login loader layout: it holds the loader's RelativeLayout
 * and the bound LoginLoaderViewModel, and leaves setViewModel to a subclass.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.global.novum.ui.viewmodel.LoginLoaderViewModel;

/**
 * Base binding of activity_login_loader: its root layout and the loader's view model.
 */
public abstract class ActivityLoginLoaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loaderLayout;

  @Bindable
  public LoginLoaderViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots a subclass may
   * register.
   */
  public ActivityLoginLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderLayout = loaderLayout;
  }

  public abstract void setViewModel(@Nullable LoginLoaderViewModel viewModel);
}
