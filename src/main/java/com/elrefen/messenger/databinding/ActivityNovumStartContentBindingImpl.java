/*
 * Binds the start screen layout to a StartViewModel. The constructor locates eleven views, creates
 * five click callbacks and marks everything dirty. Later, executeBindings reads six observable
 * fields of the model and pushes their values into views. Observers on those fields call
 * onFieldChange, which turns each change into a bit in mDirtyFlags and lets the base class
 * schedule a rebind; setViewModel and invalidateAll set the higher bits in the same way.
 * executeBindings takes and clears the flags, re-reads only the fields whose bits are set and
 * updates only the views tied to them. Clicks come back through _internalCallbackOnClick, which
 * forwards them to the current view model by callback id.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.commons.ui.databind.VisibilityBindingAdapter;
import com.elrefen.messenger.global.novum.ui.viewmodel.StartViewModel;
import com.elrefen.ui.feedback.ProgressoBar;

public class ActivityNovumStartContentBindingImpl extends ActivityNovumStartContentBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrefen.messenger.R.id.upper_container, 10);
    }
    /**
     * Held in this class rather than the superclass; it is taken from slot 5 in the constructor
     * and its visibility follows the loading field.
     */
    @NonNull
    public final ProgressoBar progressBar;
    /**
     * Each listener carries a fixed id from 1 to 5 and reports clicks to _internalCallbackOnClick.
     * executeBindings attaches id 4 to the acquisition button, 3 to the acquisition link, 2 to the
     * info text, 1 to sign-up and 5 to the terms message.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Bits 0-5: observable fields of the view model, bit 6: view model, bit 7: whole binding
    public long mDirtyFlags = -1L;

    public ActivityNovumStartContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the view tree: slots 0-9 by binding tag, slot 10
        // the upper container by its id (sViewsWithIds). This layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, in its parameter order.
     * The 6 is the number of observable slots (0 to 5) that updateRegistration and onFieldChange
     * use.
     */
    private ActivityNovumStartContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the binding tags that were used to locate these views; setRootTag then records
        // this binding on the root view.
        this.acquisitionButton.setTag(null);
        this.acquisitionLink.setTag(null);
        this.contentContainer.setTag(null);
        this.logo.setTag(null);
        this.progressBar = (com.elrefen.ui.feedback.ProgressoBar) bindings[5];
        this.progressBar.setTag(null);
        this.slidesPager.setTag(null);
        this.pageIndicator.setTag(null);
        this.infoText.setTag(null);
        this.signUp.setTag(null);
        this.tocMessage.setTag(null);
        setRootTag(root);
        // Listeners are built once and reused across rebinds; they take effect only when
        // executeBindings attaches them on a full invalidation.
        mCallback4 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-binding bit and asks for a rebind, so the
        // first executeBindings reads every field and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 alone already selects every branch in
            // executeBindings: each branch mask includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including bits set by field observers that
            // have not been flushed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is left
        // alone and reported by returning false.
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.global.novum.ui.viewmodel.StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.global.novum.ui.viewmodel.StartViewModel ViewModel) {
        // The model is swapped before the flag is set, so the next executeBindings reads the new
        // model. There, updateRegistration moves each observer from the old model's fields to the
        // new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask (0xc1 through 0xe0), so a new model re-reads
            // all six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // identifierInvalid, 1 buttonVisibility, 2 infoVisible, 3 title, 4 loading, 5
        // retryVisible. Returning true asks the base class to rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onVisibleChanged(androidx.databinding.ObservableBoolean ViewModelInfoVisible, int fieldId) {
        // fieldId 0 is how an observable such as ObservableBoolean reports that its value was set.
        // Any other id is ignored and no rebind follows. The five handlers below keep the same
        // rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is tested by mask 0xc2, which sets the terms message visibility.
     */
    public final boolean onIndexChanged(androidx.databinding.ObservableInt ViewModelButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is tested by mask 0xc4, which re-reads infoVisible and may replay the logo fade.
     */
    public final boolean onFlagChanged(androidx.databinding.ObservableBoolean ViewModelRetryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is tested by mask 0xc8, which refreshes the acquisition link text.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is tested by mask 0xd0, which switches the progress bar against the pager,
     * indicator and sign-up button.
     */
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is tested by mask 0xe0, which decides whether the two buttons are enabled.
     */
    public final boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelIdentifierInvalid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A field change arriving while views are
        // updated therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartViewModel viewModel = mViewModel;
        // These defaults stand when the model or a field is null: false, 0 and null. As a
        // visibility, 0 equals View.VISIBLE, so tocMessage shows when buttonVisibility cannot be
        // read.
        boolean viewModelIdentifierInvalidGet = false;
        int viewModelButtonVisibilityGet = 0;
        boolean viewModelInfoVisibleGet = false;
        java.lang.String viewModelTitleGet = null;
        int viewModelIsLoadingIntProgressViewVisi = 0;
        int viewModelIsLoadingIntViewGONEViewVISIBLE = 0;
        boolean notViewModelRetryVisibleGet = false;

        // Each inner mask is 0xc0 plus one field bit. Example: after only title changes,
        // dirtyFlags is 0x08. 0x08 & 0xc8 is non-zero, so title is re-read, while the other five
        // masks give zero and their views keep their current state.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.identifierInvalid
                    ObservableBoolean viewModelIdentifierInvalid = viewModel != null ? viewModel.identifierInvalid : null;
                    // Registering a null field drops the observer held in that slot, so a null
                    // model leaves no stale observers.
                    updateRegistration(0, viewModelIdentifierInvalid);

                    if (viewModelIdentifierInvalid != null) {
                        viewModelIdentifierInvalidGet = viewModelIdentifierInvalid.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.buttonVisibility
                    ObservableInt viewModelButtonVisibility = viewModel != null ? viewModel.buttonVisibility : null;
                    updateRegistration(1, viewModelButtonVisibility);

                    if (viewModelButtonVisibility != null) {
                        viewModelButtonVisibilityGet = viewModelButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.infoVisible
                    ObservableBoolean viewModelInfoVisible = viewModel != null ? viewModel.infoVisible : null;
                    updateRegistration(2, viewModelInfoVisible);

                    if (viewModelInfoVisible != null) {
                        viewModelInfoVisibleGet = viewModelInfoVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.title
                    ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                    updateRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.loading
                    ObservableBoolean viewModelIsLoading = viewModel != null ? viewModel.loading : null;
                    updateRegistration(4, viewModelIsLoading);

                    boolean viewModelIsLoadingGet = false;
                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }

                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // the progress bar shows while loading, the content hides
                    viewModelIsLoadingIntProgressViewVisi = viewModelIsLoadingGet ? View.VISIBLE : View.GONE;
                    viewModelIsLoadingIntViewGONEViewVISIBLE = viewModelIsLoadingGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.retryVisible
                    ObservableBoolean viewModelRetryVisible = viewModel != null ? viewModel.retryVisible : null;
                    updateRegistration(5, viewModelRetryVisible);

                    // buttons are enabled unless the flag is set; a missing field counts as enabled
                    notViewModelRetryVisibleGet = viewModelRetryVisible != null ? !viewModelRetryVisible.get() : true;
            }
        }

        // Only the acquisition button and sign-up are gated here; the other clickable views are
        // not touched by this value.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.acquisitionButton.setEnabled(notViewModelRetryVisibleGet);
            this.signUp.setEnabled(notViewModelRetryVisibleGet);
        }
        // Listeners are attached only on a full invalidation. Replacing the model keeps them,
        // since the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.acquisitionButton.setOnClickListener(mCallback4);
            this.acquisitionLink.setOnClickListener(mCallback3);
            this.infoText.setOnClickListener(mCallback2);
            this.signUp.setOnClickListener(mCallback1);
            this.tocMessage.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acquisitionLink, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // A true value fades the logo from alpha 0 to 1 over 1400 ms, and restarts the fade on
            // every pass that re-reads infoVisible as true. A false value leaves the logo's alpha
            // as it is.
            if (viewModelInfoVisibleGet) {
                        android.animation.ObjectAnimator logoImageObjectAnimator = android.animation.ObjectAnimator.ofFloat(this.logo, android.view.View.ALPHA, 0.0f, 1.0f);
                        logoImageObjectAnimator.setDuration(1400L);
                        logoImageObjectAnimator.start();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Example: loading true makes the progress bar VISIBLE and the pager, indicator and
            // sign-up button GONE; loading false gives the reverse.
            this.progressBar.setVisibility(viewModelIsLoadingIntProgressViewVisi);
            this.slidesPager.setVisibility(viewModelIsLoadingIntViewGONEViewVISIBLE);
            this.pageIndicator.setVisibility(viewModelIsLoadingIntViewGONEViewVISIBLE);
            this.signUp.setVisibility(viewModelIsLoadingIntViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            VisibilityBindingAdapter.setGone(this.infoText, viewModelIdentifierInvalidGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The int is used directly as a visibility constant, so the model's value must be one
            // of View.VISIBLE, INVISIBLE or GONE.
            this.tocMessage.setVisibility(viewModelButtonVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // localize the view model for thread safety
        com.elrefen.messenger.global.novum.ui.viewmodel.StartViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no model, every click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(_internalCallbackId) {
                // Ids match the listeners built in the constructor: 1 sign-up, 2 info text, 3
                // acquisition link, 4 acquisition button, 5 terms message. Ids 3 and 4 lead to the
                // same model call.
                case 1: {
                    viewModel.onLoginClicked();
                    break;
                }
                case 2: {
                    viewModel.onNameClicked();
                    break;
                }
                case 3: {
                    viewModel.onFlowClicked();
                    break;
                }
                case 4: {
                    viewModel.onFlowClicked();
                    break;
                }
                case 5: {
                    viewModel.onContinueClicked();
                    break;
                }
            }
        }
    }
}
