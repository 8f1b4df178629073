package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.settings.ui.viewmodel.SettingsViewModel;

/**
 * Base for the settings list screen (layout settings_fragment): the list of rows, with the
 * screen's SettingsViewModel as its variable.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull public final RecyclerView items;

  @Bindable
  public SettingsViewModel mViewModel;

  public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView items) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
