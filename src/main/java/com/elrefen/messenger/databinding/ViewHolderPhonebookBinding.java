/*
 * Declares the binding for one phonebook row. It holds the row's icon, root layout and subtitle
 * view, plus the empty-state flag and the PhoneBookViewModel that a concrete subclass writes into
 * those views. Callers get an instance through inflate and then set both variables through the
 * abstract setters.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookViewModel;

public abstract class ViewHolderPhonebookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public ObservableBoolean mEmptyState;

  @Bindable
  public PhoneBookViewModel mViewModel;

  /**
   * The subclass finds the three views before calling this. _localFieldCount is the number of
   * observable variables the binding watches.
   */
  public ViewHolderPhonebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout rootLayout, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
  }

  public abstract void setEmptyState(@Nullable ObservableBoolean emptyState);

  public abstract void setViewModel(@Nullable PhoneBookViewModel viewModel);

  /**
   * Inflates view_holder_phonebook with the default binding component. root may be null when the
   * row is not yet attached, and attachToRoot is passed on to the inflater.
   */
  @NonNull
  public static ViewHolderPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewHolderPhonebookBinding>inflateInternal(inflater, R.layout.view_holder_phonebook, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
