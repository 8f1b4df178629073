/*
 * Holds the account row's four views and its current UserAccountSelectorItemViewModel, and leaves
 * setViewModel to DialogUserAccountSelectorItemBindingImpl. The static inflate lets a caller
 * inflate the row layout and get its binding in one call.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSelectorItemViewModel;

/**
 * Binding for dialog_user_account_selector_item, one account row of the account selector dialog:
 * avatar, title, subtitle and a radio button, with one variable, viewModel.
 */
public abstract class DialogUserAccountSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final RadioButton selectedRadio;
  /**
   * Layout expressions read this; it is assigned through setViewModel, which also marks the
   * binding dirty.
   */
  @Bindable
  public UserAccountSelectorItemViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the implementation passes 0 because the
   * row observes no fields.
   */
  public DialogUserAccountSelectorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView titleText, TextView subtitleText,
      RadioButton selectedRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.selectedRadio = selectedRadio;
  }

  public abstract void setViewModel(@Nullable UserAccountSelectorItemViewModel viewModel);

  @NonNull
  public static DialogUserAccountSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the row layout, attaching it to root only when attachToRoot is true, and returns
    // the binding made with the app's default DataBindingComponent; the generic argument fixes the
    // returned type.
    return ViewDataBinding.<DialogUserAccountSelectorItemBinding>inflateInternal(inflater, R.layout.dialog_user_account_selector_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
