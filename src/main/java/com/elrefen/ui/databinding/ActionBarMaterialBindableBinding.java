package com.elrefen.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;

/**
 * Binding of the ui module's action_bar_material_bindable layout (a toolbar), included by the
 * app's screens: the subclass applies the view model's title and visibility to the toolbar.
 */
public abstract class ActionBarMaterialBindableBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ToolBarViewModel viewModel;

  public ActionBarMaterialBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ToolBarViewModel viewModel);
}
