/*
 * Binding for a datasheet section of the explore detail screen: it holds the title text view and
 * the DetailSection.Datasheet the section shows. The constructor stores the title view, and
 * setDatasheet is implemented by the subclass. Callers read the datasheet from the public
 * mDatasheet field.
 */
package com.elrefen.explore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.detail.ui.viewmodel.DetailSection;

/**
 * The datasheet section's title; its rows are added below it, one item binding each.
 */
public abstract class ExploreDetailDatasheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  public DetailSection.Datasheet mDatasheet;

  public ExploreDetailDatasheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setDatasheet(@Nullable DetailSection.Datasheet datasheet);
}
