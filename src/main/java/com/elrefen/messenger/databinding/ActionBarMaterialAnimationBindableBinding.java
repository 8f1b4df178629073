/*
 * Abstract binding for a toolbar layout that holds the Toolbar view and a bindable
 * ToolBarViewModelAnimation. It passes the binding component, root view and count of observed
 * fields to ViewDataBinding. The concrete subclass supplies setViewModel, which must assign
 * viewModel and schedule a rebind.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ui.viewmodel.ToolBarViewModelAnimation;

public abstract class ActionBarMaterialAnimationBindableBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ToolBarViewModelAnimation viewModel;

  public ActionBarMaterialAnimationBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ToolBarViewModelAnimation viewModel);
}
