/*
 * Abstract binding for the country code picker screen. It exposes the included action bar binding,
 * a FastScrollerView and a RecyclerView list, and declares setViewModel for a
 * CountryCodePickerViewModel.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;
import com.elrefen.ui.recyclerview.fastscroller.FastScrollerView;

public abstract class ActivityCountryCodePickerBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMaterialBindableBinding actionBar;

  @NonNull
  public final FastScrollerView fastScroller;

  @NonNull
  public final RecyclerView list;

  public ActivityCountryCodePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarMaterialBindableBinding actionBar,
      FastScrollerView fastScroller, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Marks the action bar binding as a child of this one, so its rebind requests go through this
    // binding. It needs the field assigned on the line above first.
    setContainedBinding(this.actionBar);
    this.fastScroller = fastScroller;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable CountryCodePickerViewModel viewModel);
}
