/*
 * Declares the binding for the phonebook list's empty row. It exposes a single text view and has
 * no variables.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;

public abstract class ViewHolderPhonebookEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  /**
   * _localFieldCount is how many observables the subclass watches. emptyText has already been
   * found in the inflated layout.
   */
  public ViewHolderPhonebookEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  /**
   * Inflates view_holder_phonebook_empty with the default binding component. root may be null when
   * the row is not yet attached.
   */
  @NonNull
  public static ViewHolderPhonebookEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewHolderPhonebookEmptyBinding>inflateInternal(inflater, R.layout.view_holder_phonebook_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
