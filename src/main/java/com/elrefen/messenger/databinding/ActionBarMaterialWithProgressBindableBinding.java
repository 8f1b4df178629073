/*
 * Abstract binding for a toolbar layout with a progress bar. It keeps the Toolbar and ProgressoBar
 * views and a bindable ToolBarWithProgressViewModel, and hands the binding component, root and
 * observed-field count to ViewDataBinding. The concrete subclass supplies setViewModel, which must
 * store the model in viewModel and schedule a rebind.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ui.viewmodel.ToolBarWithProgressViewModel;
import com.elrefen.ui.feedback.ProgressoBar;

public abstract class ActionBarMaterialWithProgressBindableBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressoBar progressBar;

  @Bindable
  public ToolBarWithProgressViewModel viewModel;

  public ActionBarMaterialWithProgressBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, ProgressoBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable ToolBarWithProgressViewModel viewModel);
}
