/*
 * Declares the closed account switcher's row: one title view and an AccountSwitcherItemViewModel
 * variable. It also provides a factory that inflates the row's layout through
 * ViewDataBinding.inflateInternal with the default binding component. The Impl writes the view
 * model's user name into the title.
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
import com.elrefen.messenger.multiaccount.ui.viewmodel.AccountSwitcherItemViewModel;

/**
 * Binding for user_account_switcher_title_item, the closed account switcher's row: the current account's user name; one variable, viewModel.
 */
public abstract class UserAccountSwitcherTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @Bindable
  public AccountSwitcherItemViewModel mViewModel;

  /**
   * The Impl passes zero observed fields, so the title changes only on a rebind after setViewModel
   * or invalidateAll.
   */
  public UserAccountSwitcherTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AccountSwitcherItemViewModel viewModel);

  @NonNull
  public static UserAccountSwitcherTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserAccountSwitcherTitleItemBinding>inflateInternal(inflater, R.layout.user_account_switcher_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
