/*
 * Binds a ToolBarWithProgressViewModel to a Toolbar and a ProgressoBar inside a FrameLayout root.
 * The title goes to the toolbar, progress and isIndeterminate go to the bar, and visible goes to
 * the bar's visibility through VisibilityBindingAdapter.setVisible. Each of the four observable
 * fields has its own dirty bit and listener slot, while setViewModel and invalidateAll set bits
 * shared by all four. executeBindings reads only the values whose masks hit its snapshot of
 * mDirtyFlags, then writes the matching views.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionBarMaterialWithProgressBindableBindingImpl extends ActionBarMaterialWithProgressBindableBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  public ActionBarMaterialWithProgressBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: slot 0 is the FrameLayout root, slot 1 the toolbar and slot 2 the
    // progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActionBarMaterialWithProgressBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root  , java.lang.Object[] bindings) {
    // Four observed fields, matching the local ids 0 to 3 used in onFieldChange and
    // updateRegistration.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.elrefen.ui.feedback.ProgressoBar) bindings[2]
        );
    this.toolbar.setTag(null);
    this.progressBar.setTag(null);
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-rebind bit; every mask in executeBindings (0x31, 0x32, 0x34, 0x38)
      // contains it.
      mDirtyFlags = 0x20L;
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
    // Only variable id 1 is handled; other ids return false.
    if (1 == variableId) {
      setViewModel((com.elrefen.messenger.ui.viewmodel.ToolBarWithProgressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elrefen.messenger.ui.viewmodel.ToolBarWithProgressViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is also in every mask, so a new or null view model refreshes all four values.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids are 0 progress, 1 isIndeterminate, 2 visible and 3 title. Each handler sets its
    // own bit (0x1, 0x2, 0x4 or 0x8) only when the field id is 0.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelIsIndeterminate((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsIndeterminate(androidx.databinding.ObservableBoolean ViewModelIsIndeterminate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen under the lock, so bits set by a concurrent change go to the
      // next pass.
      mDirtyFlags = 0;
    }
    int viewModelProgressGet = 0;
    boolean viewModelIsIndeterminateGet = false;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableInt viewModelProgress = null;
    androidx.databinding.ObservableBoolean viewModelIsIndeterminate = null;
    com.elrefen.messenger.ui.viewmodel.ToolBarWithProgressViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableBoolean viewModelVisible = null;
    boolean viewModelVisibleGet = false;

    // Each block tests its own bit plus 0x10 and 0x20. Example: progress changes, so flags = 0x1.
    // Only 0x1 & 0x31 is nonzero, so just setProgress runs, and the title, indeterminate mode and
    // visibility are left as they are.
    if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.progress
          viewModelProgress = viewModel.getProgress();
        }
        // Slot 0 now listens to the current progress object. With no view model the slot is
        // cleared and progress defaults to 0.
        updateRegistration(0, viewModelProgress);

        if (viewModelProgress != null) {
          // read viewModel.progress.get()
          viewModelProgressGet = viewModelProgress.get();
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.isIndeterminate
          viewModelIsIndeterminate = viewModel.isIndeterminate();
        }
        updateRegistration(1, viewModelIsIndeterminate);

        if (viewModelIsIndeterminate != null) {
          // read viewModel.isIndeterminate.get()
          viewModelIsIndeterminateGet = viewModelIsIndeterminate.get();
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.visible
          viewModelVisible = viewModel.getVisible();
        }
        updateRegistration(2, viewModelVisible);

        if (viewModelVisible != null) {
          // read viewModel.visible.get()
          viewModelVisibleGet = viewModelVisible.get();
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        updateRegistration(3, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
    }
    // Writes use the same masks as the reads, so a view is touched only when its value was
    // re-read. Indeterminate mode is set before the progress value.
    if ((dirtyFlags & 0x38L) != 0) {
      this.toolbar.setTitle(viewModelTitleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      this.progressBar.setIndeterminate(viewModelIsIndeterminateGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.progressBar.setProgress(viewModelProgressGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // With no view model, visibleGet stays false and is passed on as is.
      com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setVisible(this.progressBar, viewModelVisibleGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
