/*
 * Abstract binding for the app update screen, exposing the update Button and a bindable
 * AppUpdateViewModel. The base ViewDataBinding gets the binding component, root and count of
 * observed fields, and the concrete subclass supplies setViewModel.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.appupdate.ui.viewmodel.AppUpdateViewModel;

public abstract class ActivityAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button updateButton;

  @Bindable
  public AppUpdateViewModel viewModel;

  public ActivityAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button updateButton, TextView appUpdateFooter, TextView appUpdateSubtitle,
      TextView appUpdateTitle, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
  }

  public abstract void setViewModel(@Nullable AppUpdateViewModel viewModel);
}
