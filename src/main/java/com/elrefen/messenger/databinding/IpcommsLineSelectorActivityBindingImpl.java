/*
 * Binds a view model to a layout with an included action bar, a title, a subtitle, a progress bar,
 * a list and a close button. Four ObservableBoolean values from the view model each drive one or
 * two views through VisibilityBindingAdapter.setGone. Observer callbacks and setViewModel only set
 * bits in mDirtyFlags; executeBindings later consumes them under the lock, re-registers the
 * affected observables and updates just those views. The included action bar binding is
 * invalidated, checked and executed together with this one, and a close button click calls the
 * view model's onCloseClick.
 */
package com.elrefen.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.messenger.generated.callback.OnClickListener;

public class IpcommsLineSelectorActivityBindingImpl extends IpcommsLineSelectorActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. The root at index 0 includes
        // action_bar_material_bindable, whose binding lands in slot 6, and no view is looked up by
        // id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_material_bindable"},
            new int[] {6},
            new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.elrefen.ui.feedback.ProgressoBar mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public IpcommsLineSelectorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IpcommsLineSelectorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots are 0 for the subtitle flag, 1 for the action bar, 2 for the
        // title flag, 3 for the list flag and 4 for the progress flag. View slots are 3 title, 1
        // subtitle, 5 list, 4 close button and 2 the progress bar kept in mboundView2.
        super(bindingComponent, root, 5
            , (com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.lineList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elrefen.ui.feedback.ProgressoBar) bindings[2];
        this.mboundView2.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x40, which every mask tested in executeBindings
                // contains. The next pass reads all four flags and attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty bits, so it must be invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar counts as pending here, even when this binding's
        // own bits are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.ipcommlineselector.viewmodel.IpCommsLineSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.ipcommlineselector.viewmodel.IpCommsLineSelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model as replaced and lies in all four flag masks. Every
            // observable is re-read from the new object and re-registered, or unregistered when
            // the object is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result marks the change as
        // handled so a rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActionBar((com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelThirdFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFourthFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFirstFlag(androidx.databinding.ObservableBoolean ViewModelFirstFlag, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets the bit; any other id returns
        // false. The handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionBar(com.elrefen.ui.databinding.ActionBarMaterialBindableBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks executeBindings tests. The action bar is
                    // brought up to date by executeBindingsOn at the end of every pass instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondFlag(androidx.databinding.ObservableBoolean ViewModelSecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThirdFlag(androidx.databinding.ObservableBoolean ViewModelThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFourthFlag(androidx.databinding.ObservableBoolean ViewModelFourthFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one lock, so a change that arrives while views are
            // updated leaves bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getSubtitleHidden()
        androidx.databinding.ObservableBoolean viewModelFirstFlag = null;
        // viewModel.getSubtitleHidden().get()
        boolean viewModelFirstFlag1 = false;
        // viewModel.getTitleHidden().get()
        boolean viewModelSecondFlag1 = false;
        // viewModel.getTitleHidden()
        androidx.databinding.ObservableBoolean viewModelSecondFlag = null;
        // viewModel.getLineListHidden()
        androidx.databinding.ObservableBoolean viewModelThirdFlag = null;
        // viewModel.getLineListHidden().get()
        boolean viewModelThirdFlag1 = false;
        // viewModel.getProgressHidden().get()
        boolean viewModelFourthFlag1 = false;
        // viewModel
        com.elrefen.messenger.ipcommlineselector.viewmodel.IpCommsLineSelectorViewModel ViewModel = mViewModel;
        // viewModel.getProgressHidden()
        androidx.databinding.ObservableBoolean viewModelFourthFlag = null;

        // 0x7d is every bit except the action bar's 0x2. If only 0x2 is set, all reads and view
        // updates are skipped.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Each flag mask is that flag's own bit plus 0x20 (view model replaced) and 0x40 (full
            // rebind): 0x61 for subtitle, 0x64 for title, 0x68 for list and 0x70 for progress.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        viewModelFirstFlag = ViewModel.getSubtitleHidden();
                    }
                    // Points slot 0 at the current observable, or clears it when the view model or
                    // its observable is null, so later changes reach onChangeViewModelFirstFlag.
                    updateRegistration(0, viewModelFirstFlag);


                    // The value passes to setGone without negation and stays false when either
                    // object is null.
                    if (viewModelFirstFlag != null) {
                        viewModelFirstFlag1 = viewModelFirstFlag.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        viewModelSecondFlag = ViewModel.getTitleHidden();
                    }
                    updateRegistration(2, viewModelSecondFlag);


                    if (viewModelSecondFlag != null) {
                        viewModelSecondFlag1 = viewModelSecondFlag.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        viewModelThirdFlag = ViewModel.getLineListHidden();
                    }
                    updateRegistration(3, viewModelThirdFlag);


                    if (viewModelThirdFlag != null) {
                        viewModelThirdFlag1 = viewModelThirdFlag.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        viewModelFourthFlag = ViewModel.getProgressHidden();
                    }
                    updateRegistration(4, viewModelFourthFlag);


                    if (viewModelFourthFlag != null) {
                        viewModelFourthFlag1 = viewModelFourthFlag.get();
                    }
            }
        }
        // The title flag drives two views. Example: if only the title observable changed,
        // dirtyFlags is 0x4, so 0x4 & 0x64 is nonzero and titleText and closeButton get the same
        // value, while 0x61, 0x68 and 0x70 give zero and leave their views alone.
        if ((dirtyFlags & 0x64L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.titleText, viewModelSecondFlag1);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.closeButton, viewModelSecondFlag1);
        }
        // Each update uses the same mask as its read, so a default false left by a skipped read is
        // never applied.
        if ((dirtyFlags & 0x61L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.subtitleText, viewModelFirstFlag1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.lineList, viewModelThirdFlag1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.mboundView2, viewModelFourthFlag1);
        }
        // mCallback4 never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.closeButton.setOnClickListener(mCallback4);
        }
        // Runs the included action bar's pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrefen.messenger.ipcommlineselector.viewmodel.IpCommsLineSelectorViewModel ViewModel = mViewModel;


        // Copies the view model to a local before the null check. With no view model set, a click
        // does nothing.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            ViewModel.onCloseClick();
        }
    }
    /* dirty flags
        0x1L: viewModel.getSubtitleHidden()
        0x2L: actionBar
        0x4L: viewModel.getTitleHidden()
        0x8L: viewModel.getLineListHidden()
        0x10L: viewModel.getProgressHidden()
        0x20L: viewModel
        0x40L: full rebind
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
