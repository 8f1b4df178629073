/*
 * Drives a retry view for a PaginableViewModel. The whole layout is shown or hidden by the view
 * model's observable boolean, a text view shows mRetryText, and tapping the button calls refresh
 * on the view model. setRetryText, setViewModel and the observable each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings then applies only the updates whose masks
 * those bits touch.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.core.paginate.PaginableViewModel;

public class TelcoProfileTabRetryViewBindingImpl extends TelcoProfileTabRetryViewBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because all three views are found through binding tags, filling slots 0 to 2.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView retryTextView;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public TelcoProfileTabRetryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TelcoProfileTabRetryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local observable slot, for the boolean returned by getLastPage.
      super(bindingComponent, root, 1
          , (ImageButton) bindings[2]
          );
    this.retryButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.retryTextView = (TextView) bindings[1];
    this.retryTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in the masks 0xd and 0xa as well as the listener mask, so this bit alone
        // refreshes everything and attaches the button listener.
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
    // Variable id 9 sets the retry text and id 1 sets the view model; any other id returns false.
    if (9 == variableId) {
      setRetryText((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.elrefen.core.paginate.PaginableViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRetryText(@Nullable String RetryText) {
    this.mRetryText = RetryText;
    synchronized(this) {
      // 0x2 is only in mask 0xa, so new text updates the text view without re-reading the view
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setViewModel(@Nullable PaginableViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 lands in mask 0xd, so the visibility field is re-registered and re-read while the text
      // view is left alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelVisibility, int fieldId) {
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
    java.lang.String retryText = mRetryText;
    androidx.databinding.ObservableBoolean viewModelVisibility = null;
    int viewModelVisibilityViewVISIBLEViewGONE = 0;
    com.elrefen.core.paginate.PaginableViewModel viewModel = mViewModel;
    boolean viewModelVisibilityAndroidDatabindingObservableValue = false;

    // Example: the observable becomes true and sets 0x1. Since 0x1 & 0xd is nonzero the layout
    // turns VISIBLE, while 0x1 & 0xa is zero and the text is skipped.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.visibility()
        viewModelVisibility = viewModel.getLastPage();
      }
      // With a null view model this registers null, which removes the listener on the old field;
      // the value stays false, so the layout ends up GONE.
      updateRegistration(0, viewModelVisibility);
      if (viewModelVisibility != null) {
        // read viewModel.visibility().get()
        viewModelVisibilityAndroidDatabindingObservableValue = viewModelVisibility.get();
      }
      // Records in the local dirtyFlags copy which outcome was chosen, 0x20 for true and 0x10 for
      // false.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModelVisibilityAndroidDatabindingObservableValue) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // read viewModel.visibility().get() ? View.VISIBLE : View.GONE
      viewModelVisibilityViewVISIBLEViewGONE = ((viewModelVisibilityAndroidDatabindingObservableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.retryButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.rootLayout.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryTextView, retryText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.elrefen.core.paginate.PaginableViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // Read when the click happens, so a click while no view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.refresh();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.visibility()
      flag 1 (0x2L): retryText
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.visibility().get() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.visibility().get() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
