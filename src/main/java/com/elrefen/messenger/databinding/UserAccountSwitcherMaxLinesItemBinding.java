/*
 * Declares the account switcher's limit row: one title view and a MaxAccountsItemViewModel
 * variable. It also provides a factory that inflates the row's layout through
 * ViewDataBinding.inflateInternal with the default binding component. The Impl subclass fills the
 * title from the view model's observable text.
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
import com.elrefen.messenger.multiaccount.ui.viewmodel.MaxAccountsItemViewModel;

/**
 * Binding for user_account_switcher_max_lines_item, the account switcher's last row once the account limit is reached: the limit text; one variable, viewModel.
 */
public abstract class UserAccountSwitcherMaxLinesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @Bindable
  public MaxAccountsItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The Impl passes one, for
   * the view model's text.
   */
  public UserAccountSwitcherMaxLinesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable MaxAccountsItemViewModel viewModel);

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row to
   * its parent.
   */
  @NonNull
  public static UserAccountSwitcherMaxLinesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserAccountSwitcherMaxLinesItemBinding>inflateInternal(inflater, R.layout.user_account_switcher_max_lines_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
