/*
 * Declares the account switcher's add-account row: one title view plus a NewAccountItemViewModel
 * variable. It also provides a factory that inflates the row's layout through
 * ViewDataBinding.inflateInternal with the default binding component. The Impl uses the view model
 * only to enable or disable the row and its title.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.multiaccount.ui.viewmodel.NewAccountItemViewModel;

/**
 * Binding for user_account_switcher_new_account_item, the add-account row of the account switcher (its text is in the layout); one variable, viewModel.
 */
public abstract class UserAccountSwitcherNewAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @Bindable
  public NewAccountItemViewModel mViewModel;

  /**
   * The Impl passes zero observed fields, because nothing in the view model is watched.
   */
  public UserAccountSwitcherNewAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable NewAccountItemViewModel viewModel);

  /**
   * With attachToRoot false, adding the row to its parent is left to the caller.
   */
  @NonNull
  public static UserAccountSwitcherNewAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserAccountSwitcherNewAccountItemBinding>inflateInternal(inflater, R.layout.user_account_switcher_new_account_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
