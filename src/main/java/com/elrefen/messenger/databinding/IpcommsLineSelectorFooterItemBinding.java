/*
 * Holds the button and label references and the bindable footer view model; the subclass maps the
 * views and writes mViewModel in its setViewModel.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ipcommlineselector.viewmodel.FooterItemViewModel;

public abstract class IpcommsLineSelectorFooterItemBinding extends ViewDataBinding {

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  public FooterItemViewModel mViewModel;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView label;

  public IpcommsLineSelectorFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.label = label;
  }
}
