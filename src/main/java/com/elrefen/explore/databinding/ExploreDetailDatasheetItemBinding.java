/*
 * Declares the views and the item variable for a datasheet row binding. Two TextViews are fixed at
 * construction, and mItem changes through the abstract setItem, which
 * ExploreDetailDatasheetItemBindingImpl implements.
 */
package com.elrefen.explore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.detail.ui.viewmodel.DetailSection;

public abstract class ExploreDetailDatasheetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Public and written by setItem. Reading it gives the last item set, which may be null.
   */
  @Bindable
  public DetailSection.Datasheet.Item mItem;

  public ExploreDetailDatasheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setItem(@Nullable DetailSection.Datasheet.Item item);
}
