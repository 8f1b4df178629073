/*
 * Keeps a settings option row in step with a SimpleOptionItemViewModel. The badge and arrow icons
 * follow two observable booleans, the label shows the view model's description, and a click
 * anywhere on the row runs the view model's command. Changes are recorded as bits in mDirtyFlags
 * and applied in executeBindings, which clears the bits and updates only the views whose masks
 * they touch. The description is read directly rather than observed, so a new one appears only
 * after setViewModel or invalidateAll.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class SettingsFragmentItemOptionRowBindingImpl extends SettingsFragmentItemOptionRowBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The arrow view is found by id into slot 4; slots 0 to 3 come from tagged views.
    sViewsWithIds.put(R.id.setting_arrow, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public SettingsFragmentItemOptionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SettingsFragmentItemOptionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two local observable slots, one for the arrow boolean and one for the badge boolean.
      super(bindingComponent, root, 2
          , (ImageView) bindings[3]
          , (TextView) bindings[2]
          , (ImageView) bindings[4]
          , (ImageView) bindings[1]
          );
    this.badgeIcon.setTag(null);
    // The root ConstraintLayout is kept in this class rather than the base class, and it is the
    // view that carries the row's click listener.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    this.arrowIcon.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in every mask checked below (0xd, 0xe, 0xc and 0x8), so this single bit
        // refreshes everything and attaches the row listener.
        mDirtyFlags = 0x8L;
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
      setViewModel((com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SimpleOptionItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 hits the 0xd, 0xe and 0xc masks but not 0x8, so a new view model re-reads all values
      // while the row listener stays as it is.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the field from getHasValue and slot 1 the field from getSelected. Only fieldId
    // 0, a whole-value change, marks a bit and returns true to request a rebind.
    switch (localFieldId) {
      case 0 :
        return onArrowVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onBadgeVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onArrowVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelArrowVisibility, int fieldId) {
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
  public final boolean onBadgeVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelBadgeVisibility, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    java.lang.CharSequence viewModelLabel = null;
    androidx.databinding.ObservableBoolean viewModelArrowVisibility = null;
    androidx.databinding.ObservableBoolean viewModelBadgeVisibility = null;
    boolean viewModelArrowVisibilityAndroidDatabindingObservableValue = false;
    boolean viewModelBadgeVisibilityAndroidDatabindingObservableValue = false;
    com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
      // Example: the selected field flips and sets 0x2. Since 0x2 & 0xd is zero the arrow is
      // skipped, while 0x2 & 0xe is nonzero, so only the badge is re-read and updated.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.arrowVisibility
          viewModelArrowVisibility = viewModel.getHasValue();
        }
        // A null view model registers null, which drops the previous listener, and the value left
        // as false is then passed to setGone.
        updateRegistration(0, viewModelArrowVisibility);
        if (viewModelArrowVisibility != null) {
          // read viewModel.arrowVisibility.get()
          viewModelArrowVisibilityAndroidDatabindingObservableValue = viewModelArrowVisibility.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.badgeVisibility
          viewModelBadgeVisibility = viewModel.getSelected();
        }
        updateRegistration(1, viewModelBadgeVisibility);
        if (viewModelBadgeVisibility != null) {
          // read viewModel.badgeVisibility.get()
          viewModelBadgeVisibilityAndroidDatabindingObservableValue = viewModelBadgeVisibility.get();
        }
      }
      // 0xc covers only the view-model and full-refresh bits, because the description has no
      // observable slot.
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // read viewModel.label
          viewModelLabel = viewModel.getDescription();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.badgeIcon, viewModelBadgeVisibilityAndroidDatabindingObservableValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.arrowIcon, viewModelArrowVisibilityAndroidDatabindingObservableValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // Both the view model and its command are checked for null when the click happens, so a
      // click with either one missing does nothing.
      ActionCommand viewModelItemClick = viewModel.getCommand();
      if (viewModelItemClick != null) {
        viewModelItemClick.execute();
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.arrowVisibility
      flag 1 (0x2L): viewModel.badgeVisibility
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
