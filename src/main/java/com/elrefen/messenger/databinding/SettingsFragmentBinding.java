package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.settings.ui.viewmodel.SettingsViewModel;
import com.elrefen.ui.feedback.ProgressoBar;

/**
 * Base for the settings list screen (layout settings_fragment): the list of rows, the loading
 * indicator and the error message with its retry button, with the screen's SettingsViewModel as its
 * variable.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull public final RecyclerView items;
  @NonNull public final ProgressoBar loadingIndicator;
  @NonNull public final LinearLayout errorContainer;
  @NonNull public final Button retryButton;

  @Bindable
  public SettingsViewModel mViewModel;

  public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView items, ProgressoBar loadingIndicator, LinearLayout errorContainer,
      Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.loadingIndicator = loadingIndicator;
    this.errorContainer = errorContainer;
    this.retryButton = retryButton;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
