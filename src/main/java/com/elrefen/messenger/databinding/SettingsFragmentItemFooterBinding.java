/*
 * Declares the view fields and the view-model variable for the settings footer row, and provides a
 * factory that inflates that row's layout. The Impl subclass fills these fields and writes the
 * text. The static inflate call passes the layout resource and the default binding component to
 * ViewDataBinding.inflateInternal, which returns the binding built for that layout.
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
import com.elrefen.messenger.settings.ui.viewmodel.FooterItemViewModel;

/**
 * Base for the settings footer row (layout settings_fragment_item_footer): the version label and
 * number of FooterItemViewModel.
 */
public abstract class SettingsFragmentItemFooterBinding extends ViewDataBinding {
  @NonNull public final TextView versionLabel;
  @NonNull public final TextView versionNumber;

  @Bindable
  public FooterItemViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass. _localFieldCount is the number of observables the
   * subclass can watch, and the Impl passes two, one for each text view.
   */
  public SettingsFragmentItemFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView versionLabel, TextView versionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionLabel = versionLabel;
    this.versionNumber = versionNumber;
  }

  public abstract void setViewModel(@Nullable FooterItemViewModel viewModel);

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row to
   * its parent.
   */
  @NonNull
  public static SettingsFragmentItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingsFragmentItemFooterBinding>inflateInternal(inflater,
        R.layout.settings_fragment_item_footer, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
