/*
 * Declares the views of a settings section row, a title text inside a relative layout plus a
 * tooltip base view, together with its bindable SectionItemViewModel. The implementing class
 * supplies setViewModel. inflate builds the row from the settings_fragment_item_section layout
 * with the default binding component, and attaches it to the parent only when attachToRoot is
 * true.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.ui.viewmodel.SectionItemViewModel;

public abstract class SettingsFragmentItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Located and exposed only; the binding's own update pass never changes this view.
   */
  @NonNull
  public final View tooltipBaseView;

  @Bindable
  public SectionItemViewModel mViewModel;

  @SuppressWarnings("deprecation")
  public SettingsFragmentItemSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RelativeLayout rootLayout, View tooltipBaseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.tooltipBaseView = tooltipBaseView;
  }

  public abstract void setViewModel(@Nullable SectionItemViewModel viewModel);

  @NonNull
  public static SettingsFragmentItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingsFragmentItemSectionBinding>inflateInternal(inflater, R.layout.settings_fragment_item_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
