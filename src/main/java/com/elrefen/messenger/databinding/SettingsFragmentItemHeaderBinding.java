/*
 * Holds the settings header row's views and its HeaderItemViewModel variable, and inflates that
 * row's layout. A subclass supplies the views in constructor order and implements setViewModel.
 * inflate passes the layout id and the default binding component to
 * ViewDataBinding.inflateInternal, which returns the binding built for that layout.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.ui.viewmodel.HeaderItemViewModel;

/**
 * Base for the settings header row (layout settings_fragment_item_header): avatar, display name,
 * status text and the account/line switcher. Fields in the order its Impl passes them.
 */
public abstract class SettingsFragmentItemHeaderBinding extends ViewDataBinding {
  @NonNull public final ImageView avatarView;
  @NonNull public final Barrier barrierEnd;
  @NonNull public final TextView statusTextView;
  @NonNull public final TextView displayNameView;
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final ImageView switcherButton;
  @NonNull public final ImageView imageViewBarrier;
  @NonNull public final ImageView priorityLabel;
  @NonNull public final View switcherView;

  @Bindable
  public HeaderItemViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass the views in
   * exactly this order. Swapping two views of the same type, such as two of the ImageViews, would
   * still compile but would bind the wrong view.
   */
  public SettingsFragmentItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, Barrier barrierEnd, TextView statusTextView,
      TextView displayNameView, ConstraintLayout rootLayout, ImageView switcherButton,
      ImageView imageViewBarrier, ImageView priorityLabel, View switcherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.barrierEnd = barrierEnd;
    this.statusTextView = statusTextView;
    this.displayNameView = displayNameView;
    this.rootLayout = rootLayout;
    this.switcherButton = switcherButton;
    this.imageViewBarrier = imageViewBarrier;
    this.priorityLabel = priorityLabel;
    this.switcherView = switcherView;
  }

  public abstract void setViewModel(@Nullable HeaderItemViewModel viewModel);

  /**
   * attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
   */
  @NonNull
  public static SettingsFragmentItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingsFragmentItemHeaderBinding>inflateInternal(inflater,
        R.layout.settings_fragment_item_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
