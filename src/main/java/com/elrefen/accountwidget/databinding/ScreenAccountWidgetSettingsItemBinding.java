/*
 * Declares the two text views of a subscription list item and the
 * PhoneLineSubscriptionItemViewModel they show. A subclass supplies the views and implements
 * setViewModel.
 */
package com.elrefen.accountwidget.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.accountwidget.ui.PhoneLineSubscriptionItemViewModel;

public abstract class ScreenAccountWidgetSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Last view model given to setViewModel; it is null until one is set, or after null is passed.
   */
  @Bindable
  public PhoneLineSubscriptionItemViewModel mViewModel;

  public ScreenAccountWidgetSettingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(@Nullable PhoneLineSubscriptionItemViewModel viewModel);
}
