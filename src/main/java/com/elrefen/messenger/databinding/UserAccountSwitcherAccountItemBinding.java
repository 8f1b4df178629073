/*
 * Declares the account switcher's account row: its avatar, title and subtitle views plus the
 * UserAccountItemViewModel variable. It also provides a factory that inflates the row's layout
 * through ViewDataBinding.inflateInternal with the default binding component. The Impl subclass
 * passes the views into the constructor and fills both texts in executeBindings.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountItemViewModel;

/**
 * Binding for user_account_switcher_account_item, one account row of the account switcher: avatar, title and subtitle; one variable, viewModel.
 */
public abstract class UserAccountSwitcherAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @Bindable
  public UserAccountItemViewModel mViewModel;

  /**
   * Views are stored in the order given. A subclass that swapped title and subtitle would still
   * compile, because both are TextViews.
   */
  public UserAccountSwitcherAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable UserAccountItemViewModel viewModel);

  /**
   * The binding returned has its view fields already assigned, and the caller decides whether it
   * is attached to root.
   */
  @NonNull
  public static UserAccountSwitcherAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserAccountSwitcherAccountItemBinding>inflateInternal(inflater, R.layout.user_account_switcher_account_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
