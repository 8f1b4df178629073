/*
 * Holds the two text views of the login error dialog body, errorCode and message, which the
 * constructor receives from the inflated layout.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;

public abstract class NovumLoginErrorDialogBodyBinding extends ViewDataBinding {

  @NonNull public final TextView errorCode;

  @NonNull public final TextView message;

  public NovumLoginErrorDialogBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorCode, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCode = errorCode;
    this.message = message;
  }

  @NonNull public static NovumLoginErrorDialogBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and without attaching it, using the default binding
    // component, and casts the result to this type.
    return (NovumLoginErrorDialogBodyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.novum_login_error_dialog_body, null, false, DataBindingUtil.getDefaultComponent());
  }
}
