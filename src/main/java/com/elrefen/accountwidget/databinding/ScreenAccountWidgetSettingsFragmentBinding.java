/*
 * Declares the views of the widget settings screen that a binding can reach, and the view model it
 * reads, and leaves the binding work to a subclass. The subclass passes the views it found in the
 * layout to the constructor. setViewModel is how a screen hands over the
 * AccountWidgetSettingsViewModel that drives the views' visibility and the button clicks. The
 * static inflate method inflates the settings fragment layout through the default binding
 * component and casts the result to this type, so callers get a binding without naming the
 * concrete class.
 */
package com.elrefen.accountwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.accountwidget.R;
import com.elrefen.accountwidget.ui.AccountWidgetSettingsViewModel;
import com.elrefen.ui.feedback.ProgressoBar;

public abstract class ScreenAccountWidgetSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressoBar loadingIndicator;

  @NonNull
  public final TextView submessageText;

  /**
   * Holds the last view model passed to setViewModel; it may be null.
   */
  @Bindable
  public AccountWidgetSettingsViewModel mViewModel;

  public ScreenAccountWidgetSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, LinearLayout itemsContainer, ImageView closeButton,
      TextView errorText, RecyclerView items, ConstraintLayout contentLayout,
      ProgressoBar loadingIndicator, TextView submessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemsContainer = itemsContainer;
    this.closeButton = closeButton;
    this.items = items;
    this.contentLayout = contentLayout;
    this.loadingIndicator = loadingIndicator;
    this.submessageText = submessageText;
  }

  public abstract void setViewModel(@Nullable AccountWidgetSettingsViewModel viewModel);

  @NonNull
  public static ScreenAccountWidgetSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
    return (ScreenAccountWidgetSettingsFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.elrefen.accountwidget.R.layout.screen_account_widget_settings_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
