/*
 * Abstract binding for the phone book header row. It holds the row's root layout and two text
 * views as final fields, plus the bindable viewModel field. A subclass supplies setViewModel and
 * the actual bindings. inflate passes the row's layout id and the default binding component to
 * ViewDataBinding.inflateInternal.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.phonebooks.viewmodel.CurrentPhoneBookViewModel;

/**
 * Binding for view_holder_current_phonebook, the header row of the phone book list: the chosen
 * phone book's title and name, with one variable, viewModel.
 */
public abstract class ViewHolderCurrentPhonebookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  /**
   * The subclass reads this on each rebind, and so does its click listener. Assign it through
   * setViewModel so that the dirty flags are set and a rebind is requested.
   */
  @Bindable
  public CurrentPhoneBookViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the Impl passes 2.
   */
  public ViewHolderCurrentPhonebookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(@Nullable CurrentPhoneBookViewModel viewModel);

  @NonNull
  public static ViewHolderCurrentPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewHolderCurrentPhonebookBinding>inflateInternal(inflater, R.layout.view_holder_current_phonebook, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
