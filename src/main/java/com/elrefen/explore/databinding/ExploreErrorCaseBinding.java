/*
 * Holds the action button, the container and the bound ExploreViewModel for the content error
 * layout. setViewModel is abstract, so a concrete subclass decides how the model reaches these
 * views.
 */
package com.elrefen.explore.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.content.ui.viewmodel.ExploreViewModel;

public abstract class ExploreErrorCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Public and bindable. It stays null until setViewModel stores a model.
   */
  @Bindable
  public ExploreViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observed-field slots
   * from it.
   */
  public ExploreErrorCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, ConstraintLayout container, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ExploreViewModel viewModel);
}
