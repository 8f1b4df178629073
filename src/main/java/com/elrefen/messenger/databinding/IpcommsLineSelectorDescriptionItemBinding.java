/*
 * Declares the text view of a line selector description row and an abstract setter through which
 * the concrete binding receives its DescriptionItemViewModel.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ipcommlineselector.viewmodel.DescriptionItemViewModel;

/**
 * Holds the line selector's description row.
 */
public abstract class IpcommsLineSelectorDescriptionItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView lineSelectorDescription;

  public IpcommsLineSelectorDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lineSelectorDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineSelectorDescription = lineSelectorDescription;
  }

  /**
   * No model field is declared in this class, so the implementation has to keep the model itself.
   */
  public abstract void setViewModel(@Nullable DescriptionItemViewModel viewModel);
}
