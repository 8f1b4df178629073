/*
 * Binds a phonebook row. It writes the view model's display name and title into the two text
 * views, passes isLastSeenEmpty as the icon's gone flag and the inverse of the empty-state flag as
 * the row's gone flag, and forwards row clicks to the view model's select. Each setter records the
 * input it changed as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views tied to them. Only the empty-state
 * observable is watched for in-place changes; the view model is re-read only when it is set again
 * or all bindings are invalidated.
 */
package com.elrefen.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.commons.ui.databind.VisibilityBindingAdapter;
import com.elrefen.messenger.generated.callback.OnClickListener;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookViewModel;

public class ViewHolderPhonebookBindingImpl extends ViewHolderPhonebookBinding  implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView nameView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ViewHolderPhonebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four bound views into an array in this order: index 0 is the root layout, 1
        // the subtitle, 2 the name and 3 the icon, which is how the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderPhonebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used: slot 0, which holds the empty-state observable.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings also wires the click listener built
        // above. That listener has callback id 1 and calls back into _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4. Every mask in executeBindings (0x5, 0x6 and
                // 0x4) includes that bit, so all views are rebound.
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
        // Ids 7 and 1 are the empty-state and view-model variables. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (7 == variableId) {
            setEmptyState((ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setViewModel((PhoneBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyState(@Nullable ObservableBoolean EmptyState) {
        // Moves the observer in slot 0 onto the new observable, so later changes to its value
        // arrive through onFieldChange.
        updateRegistration(0, EmptyState);
        this.mEmptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PhoneBookViewModel ViewModel) {
        // There is no registration here, so changes made inside the view model are not observed.
        // Only setting it again marks bit 0x2.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyState(ObservableBoolean EmptyState, int fieldId) {
        // fieldId 0 means the observable's value as a whole changed. Setting bit 0x1 and returning
        // true asks for a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        boolean viewModelIsLastSeenEmpty = false;
        ObservableBoolean emptyState = mEmptyState;
        boolean emptyStateGetAndInvertedEmptyState = false;
        PhoneBookViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        boolean emptyStateInvertedEmptyState = false;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null emptyState reads as false, which makes the inverted flag true. An emptyState
            // holding true gives false.
            if (emptyState != null) {
                // read emptyState.get()
                emptyStateGetAndInvertedEmptyState = emptyState.get();
            }
                // read ~emptyState.get()
                emptyStateInvertedEmptyState = !emptyStateGetAndInvertedEmptyState;
        }
        // With a null view model, the name and subtitle stay null and the icon flag stays false,
        // and those values are still written to the views.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
            // read viewModel.isLastSeenEmpty()
            viewModelIsLastSeenEmpty = viewModel.isLastSeenEmpty();
            // read viewModel.getSubtitle()
            viewModelSubtitle = viewModel.getTitle();
            // read viewModel.getName()
            viewModelName = viewModel.getDisplayName();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            VisibilityBindingAdapter.setGone(this.icon, viewModelIsLastSeenEmpty);
            TextViewBindingAdapter.setText(this.nameView, viewModelName);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
        // The callback object never changes, so the listener is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            VisibilityBindingAdapter.setGone(this.rootLayout, emptyStateInvertedEmptyState);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PhoneBookViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the null check and select act on the same
        // object. sourceId is not checked because this binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.select();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
