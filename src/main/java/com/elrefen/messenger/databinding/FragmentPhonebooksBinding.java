/*
 * Declares the phone book list screen's views and its PhoneBookListViewModel slot. The static
 * inflate builds the binding generated for fragment_phonebooks, and because setViewModel is
 * abstract, the object it returns is the concrete binding that supplies it.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel;
import com.elrefen.ui.feedback.ProgressoBar;

/**
 * Binding for fragment_phonebooks, the phone book list screen: the list, a loading indicator and
 * an error container (icon and text), with one variable, viewModel.
 */
public abstract class FragmentPhonebooksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyContainer;
  @NonNull
  public final ImageView emptyIcon;
  @NonNull
  public final TextView errorText;
  @NonNull
  public final RecyclerView items;
  @NonNull
  public final ProgressoBar loadingContainer;
  /**
   * Assigning this field directly schedules nothing; the binding only reacts to a model passed in
   * through setViewModel.
   */
  @Bindable
  public PhoneBookListViewModel mViewModel;

  public FragmentPhonebooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyContainer, ImageView emptyIcon, TextView errorText, RecyclerView items,
      ProgressoBar loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyIcon = emptyIcon;
    this.errorText = errorText;
    this.items = items;
    this.loadingContainer = loadingContainer;
  }

  public abstract void setViewModel(@Nullable PhoneBookListViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentPhonebooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic, so the explicit type argument types the result without a cast.
    return ViewDataBinding.<FragmentPhonebooksBinding>inflateInternal(inflater, R.layout.fragment_phonebooks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
