/*
 * Declares the retry button of a paging retry view along with two bindable values, the retry text
 * and a PaginableViewModel; the implementing class holds the other views and the setters.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.core.paginate.PaginableViewModel;

public abstract class TelcoProfileTabRetryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton retryButton;

  @Bindable
  public String mRetryText;

  @Bindable
  public PaginableViewModel mViewModel;

  @SuppressWarnings("deprecation")
  public TelcoProfileTabRetryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }
}
