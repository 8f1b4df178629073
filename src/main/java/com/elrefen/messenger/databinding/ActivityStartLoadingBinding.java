/*
 * Declares the binding type for the start loading layout, which exposes only the root layout and a
 * bind helper for a view that has already been inflated.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;

public abstract class ActivityStartLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityStartLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView headerLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public static ActivityStartLoadingBinding bind(@NonNull View view) {
    // Builds the binding for an inflated activity_start_loading view through the default component
    // and casts it to this type.
    return (ActivityStartLoadingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_start_loading);
  }
}
