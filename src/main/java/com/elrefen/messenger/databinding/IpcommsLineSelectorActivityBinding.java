/*
 * Holds typed references to a layout's included action bar, title, subtitle, list and close
 * button, plus the bindable view model field that the subclass's setViewModel writes and
 * getViewModel returns.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.ipcommlineselector.viewmodel.IpCommsLineSelectorViewModel;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;

public abstract class IpcommsLineSelectorActivityBinding extends ViewDataBinding {

  /**
   * Null until the subclass's setViewModel stores a view model.
   */
  @Bindable
  public IpCommsLineSelectorViewModel mViewModel;

  @NonNull
  public final ActionBarMaterialBindableBinding actionBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView lineList;

  @NonNull
  public final ImageButton closeButton;

  public IpcommsLineSelectorActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarMaterialBindableBinding actionBar, TextView titleText,
      TextView subtitleText, RecyclerView lineList, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Links the included action bar binding to this binding as its container. The subclass also
    // forwards invalidateAll, pending-binding checks and the lifecycle owner to it.
    setContainedBinding(this.actionBar);;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.lineList = lineList;
    this.closeButton = closeButton;
  }

  public abstract void setViewModel(@Nullable IpCommsLineSelectorViewModel viewModel);

  @Nullable
  public IpCommsLineSelectorViewModel getViewModel() {
    return mViewModel;
  }
}
