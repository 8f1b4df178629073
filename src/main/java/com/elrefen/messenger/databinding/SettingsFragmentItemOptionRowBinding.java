/*
 * Declares the views and the bindable view model of a settings option row: a badge icon, a label
 * and an arrow icon. The view model setter is left to the implementing class. inflate builds the
 * row from the settings_fragment_item_option_row layout through the default binding component, and
 * attaches it to the given parent only when attachToRoot is true.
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
import com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel;

public abstract class SettingsFragmentItemOptionRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Read by the implementation both during binding and when a click arrives; it is set through
   * setViewModel.
   */
  @Bindable
  public SimpleOptionItemViewModel mViewModel;

  @SuppressWarnings("deprecation")
  public SettingsFragmentItemOptionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeIcon, TextView labelText, ImageView settingArrow,
      ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.labelText = labelText;
    this.arrowIcon = arrowIcon;
  }

  public abstract void setViewModel(@Nullable SimpleOptionItemViewModel viewModel);

  @NonNull
  public static SettingsFragmentItemOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingsFragmentItemOptionRowBinding>inflateInternal(inflater, R.layout.settings_fragment_item_option_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
