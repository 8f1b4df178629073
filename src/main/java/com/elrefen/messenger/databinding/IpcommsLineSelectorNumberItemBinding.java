/*
 * Declares a line number row's label view and its NumberItemViewModel slot. Its concrete binding
 * is reached through the abstract setter.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ipcommlineselector.viewmodel.NumberItemViewModel;

/**
 * Holds a line number row's label. The subclass binds the row's selection and number.
 */
public abstract class IpcommsLineSelectorNumberItemBinding extends ViewDataBinding {

  /**
   * Named viewModel, unlike the mViewModel fields of the other bindings here; assigning it
   * directly schedules no rebind.
   */
  @Bindable
  public NumberItemViewModel viewModel;

  @NonNull
  public final TextView labelText;

  public IpcommsLineSelectorNumberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setViewModel(@Nullable NumberItemViewModel viewModel);
}
