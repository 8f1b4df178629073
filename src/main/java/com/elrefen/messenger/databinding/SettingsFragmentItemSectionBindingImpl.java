/*
 * Shows a SectionItemViewModel's observable title in the section row's text view. setViewModel and
 * title changes set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits,
 * re-registers the title field under slot 0 and writes its current value to the text view. There
 * are no click listeners, and all three flags share the single mask 0x7, so any change re-reads
 * the title.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.ui.viewmodel.SectionItemViewModel;

public class SettingsFragmentItemSectionBindingImpl extends SettingsFragmentItemSectionBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The tooltip view is found by id into slot 2; unlike the other two views, its tag is not
    // cleared.
    sViewsWithIds.put(R.id.tooltip_base_view, 2);
  }

  public SettingsFragmentItemSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SettingsFragmentItemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
          , (TextView) bindings[1]
          , (android.widget.RelativeLayout) bindings[0]
          , (android.view.View) bindings[2]
          );
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough, because the single mask 0x7 includes it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((com.elrefen.messenger.settings.ui.viewmodel.SectionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SectionItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Along with notifyPropertyChanged(1), this schedules a pass that registers and reads the
      // new view model's title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Only fieldId 0, a whole-value change, marks the title dirty; any other id is ignored and
    // triggers no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleAndroidStringDatabindingObservable = null;
    com.elrefen.messenger.settings.ui.viewmodel.SectionItemViewModel viewModel = mViewModel;

    // Example: setViewModel(null) sets 0x2. Since 0x2 & 0x7 is nonzero, null is registered under
    // slot 0, which drops the old field's listener, and the title text is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitleAndroidStringDatabindingObservable = viewModel.getTitle();
      }
      updateRegistration(0, viewModelTitleAndroidStringDatabindingObservable);
      if (viewModelTitleAndroidStringDatabindingObservable != null) {
        // read viewModel.title.get()
        viewModelTitle = viewModelTitleAndroidStringDatabindingObservable.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
