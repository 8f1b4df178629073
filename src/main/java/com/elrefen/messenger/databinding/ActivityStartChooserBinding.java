/*
 * Declares the binding type for the start chooser layout. It holds the two @Bindable models that
 * the concrete binding reads, a StartViewModel and a StartChooserViewModel, along with the root,
 * title, next button, pager and indicator views. A bind helper attaches a binding to a view that
 * has already been inflated.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.viewmodel.StartChooserViewModel;
import com.elrefen.messenger.global.login.viewmodel.StartViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityStartChooserBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass setters, which then notify observers of this binding with the
   * matching property id.
   */
  @Bindable
  public StartViewModel mViewModel;

  @Bindable
  public StartChooserViewModel mChooserViewModel;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CircleIndicator pagerIndicator;

  /**
   * Views arrive already resolved from the subclass's slot array; _localFieldCount is the number
   * of observables the subclass may register.
   */
  public ActivityStartChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView headerLogo, TextView titleText, Button nextButton,
      ViewPager pager, CircleIndicator pagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.nextButton = nextButton;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  public abstract void setViewModel(@Nullable StartViewModel viewModel);

  public abstract void setChooserViewModel(@Nullable StartChooserViewModel chooserViewModel);

  public static ActivityStartChooserBinding bind(@NonNull View view) {
    // Builds the binding for an inflated activity_start_chooser view through the default component
    // and casts it to this type.
    return (ActivityStartChooserBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_start_chooser);
  }
}
