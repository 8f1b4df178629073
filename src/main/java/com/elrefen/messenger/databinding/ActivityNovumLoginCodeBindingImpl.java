/*
 * Connects a login-code screen's views to a LoginCodeViewModel. Each observable on the view model
 * owns one bit in mDirtyFlags, and change callbacks set that bit. executeBindings later reads only
 * the dirty observables and pushes their values into the code input, texts, buttons and
 * visibilities. Setting a new view model or calling invalidateAll marks every field dirty, and
 * only the invalidate bit 0x80000 also attaches the click and code-complete listeners. User
 * actions flow the other way: each listener carries a numeric source id, and the _internalCallback
 * methods map that id to a view model call, skipping it when no view model is set.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback Listener interfaces so the listener objects built in the constructor
 * can call back into this instance with their source id. Source ids 2 to 5 are clicks and id 1 is
 * code completion.
 */
public class ActivityNovumLoginCodeBindingImpl extends ActivityNovumLoginCodeBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener, com.elrefen.messenger.generated.callback.OnCodeCompleteListener.Listener {

    /**
     * Records the single included layout: inside the view at index 0, the action bar layout is
     * included, and its binding lands in slot 11 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title view's id to slot 12, so mapBindings finds that view by id and it reaches the
     * base constructor as the last view argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the number of binding slots and must match the count passed to mapBindings in the
        // public constructor; adding a bound view means raising both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_material_bindable"},
            new int[] {11},
            new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
        // Slot 12 is the only view found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrefen.messenger.R.id.title, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Attached to codeInput only during a full rebind. It forwards the finished code to
     * _internalCallbackOnCodeComplete with source id 1.
     */
    @Nullable
    public final com.raycoarana.codeinputview.OnCodeCompleteListener mboundView1CompleteListener;
    @NonNull
    public final android.widget.ScrollView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView10;
    @NonNull
    public final com.elrefen.ui.feedback.ProgressoBar mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    /**
     * Click listeners and their source ids: mCallback21 is id 2 on mboundView4, mCallback22 is id
     * 3 on titleText, mCallback23 is id 4 on subtitleText, and mCallback25 is id 5 on
     * submitButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;

    /**
     * mapBindings walks the root's view tree and fills a 13-element array with the tagged views,
     * the included action bar binding and the id-mapped title. The private constructor then reads
     * that array by slot.
     */
    public ActivityNovumLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNovumLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of observable local fields, ids 0 through 17. It matches the cases in
        // onFieldChange and the dirty bits 0x1 through 0x20000.
        super(bindingComponent, root, 18
            , (com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) bindings[11]
            , (com.raycoarana.codeinputview.CodeInputView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Each view's binding tag is cleared once the view is held in a field, so the tag is free
        // for other use.
        this.codeInput.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (com.elrefen.ui.feedback.ProgressoBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitleText.setTag(null);
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 2);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on. All listeners are created before invalidateAll, so the first rebind attaches
        // non-null objects.
        mCallback25 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 5);
        mboundView1CompleteListener = new com.elrefen.messenger.generated.callback.OnCodeCompleteListener(this, 1);
        mCallback22 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 4);
        // Runs last so every field and listener already exists. It replaces the all-ones initial
        // flags with 0x80000 and schedules the first executeBindings, which reads every observable
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. Nothing is
                // lost, because every update block's mask includes 0x80000 and so all of them run.
                mDirtyFlags = 0x80000L;
        }
        // The included action bar keeps its own dirty flags, so it has to be invalidated
        // separately to redraw as well.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the change handlers, setViewModel and executeBindings
        // also touch.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too. For example, own flags at 0 with a
        // dirty action bar still return true.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, is accepted. Any other id returns false so the caller
     * knows this binding does not hold it. A non-null object of the wrong type for id 1 fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel ViewModel) {
        // The field is set before the flag and the rebind request, so the next executeBindings
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40000 is in every field mask, so all 18 observables are re-read and re-registered
            // against the new model. Unlike invalidateAll, it does not reach the 0x80000 block, so
            // the listeners are not attached again.
            mDirtyFlags |= 0x40000L;
        }
        // Tells anything observing this binding that property id 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to the action bar keeps the included binding's observation on the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and it picks the
        // handler for that observable. Ids with no case return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelActionBar((com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSocialLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHintResId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsResending((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSocialActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSocialButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCodeLength((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsResendEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsPasswordAlternative((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelSocialIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelIsSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSocialSeparatorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelVerticalPadding((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change reported for the whole observable, ORs in this field's bit and
     * returns true, which lets the caller request a rebind. Any other field id returns false and
     * leaves the flags alone. Every handler below follows the same pattern with bit 1 <<
     * localFieldId, for example id 9 giving 0x200.
     */
    public final boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 belongs to the included action bar and sets 0x2.
     */
    public final boolean onChangeViewModelActionBar(com.elrefen.ui.databinding.ActionBarMaterialBindableBinding ViewModelActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSocialLoading(androidx.databinding.ObservableBoolean ViewModelIsSocialLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHintResId(androidx.databinding.ObservableInt ViewModelHintResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10. The isLoading block and its visibility block both test 0xc0010, so one
     * loading change updates codeInput, titleText and mboundView3 together.
     */
    public final boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsResending(androidx.databinding.ObservableBoolean ViewModelIsResending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSocialActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelSocialActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSocialButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsSocialButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCodeLength(androidx.databinding.ObservableInt ViewModelCodeLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsResendEnabled(androidx.databinding.ObservableBoolean ViewModelIsResendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsPasswordAlternative(androidx.databinding.ObservableBoolean ViewModelIsPasswordAlternative, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputType(androidx.databinding.ObservableInt ViewModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSocialIconRes(androidx.databinding.ObservableInt ViewModelSocialIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSocialSeparatorText(androidx.databinding.ObservableField<java.lang.String> ViewModelSocialSeparatorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 sets 0x20000, the highest field bit. The two bits above it, 0x40000 and 0x80000, are
     * kept for view model replacement and full invalidation.
     */
    public final boolean onChangeViewModelVerticalPadding(androidx.databinding.ObservableInt ViewModelVerticalPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0. When viewModel is null, those defaults are pushed
        // to the views, so for example codeInput and titleText end up VISIBLE and mboundView3
        // GONE.
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSocialLoading = null;
        boolean viewModelIsSocialLoadingGet = false;
        int viewModelIsSocialLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsSocialLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelHintResId = null;
        int viewModelHintResIdGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsResending = null;
        boolean viewModelIsResendingGet = false;
        int viewModelIsResendingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSocialActionText = null;
        java.lang.String viewModelSocialActionTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSocialButtonVisible = null;
        boolean viewModelIsSocialButtonVisibleGet = false;
        int viewModelIsSocialButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelCodeLength = null;
        int viewModelCodeLengthGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelIsResendEnabled = null;
        boolean viewModelIsResendEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPasswordAlternative = null;
        boolean viewModelIsPasswordAlternativeGet = false;
        int viewModelIsPasswordAlternativeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelInputType = null;
        int viewModelInputTypeGet = 0;
        androidx.databinding.ObservableInt viewModelSocialIconRes = null;
        int viewModelSocialIconResGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsSubmitEnabled = null;
        boolean viewModelIsSubmitEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        java.lang.String viewModelCountdownTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSocialSeparatorText = null;
        java.lang.String viewModelSocialSeparatorTextGet = null;
        androidx.databinding.ObservableInt viewModelVerticalPadding = null;
        int viewModelVerticalPaddingGet = 0;

        // mViewModel is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel viewModel = mViewModel;
        // 0xc0001 is the code bit 0x1 plus 0x40000 for a new view model and 0x80000 for full
        // invalidation. Each block below uses its own field bit plus 0xc0000.
        if ((dirtyFlags & 0xc0001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Moves this binding's change listener for local id 0 onto the current observable
                // and drops any earlier one. When passed null it only unregisters, so a replaced
                // model's observables stop triggering rebinds.
                updateRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSocialLoading
                    viewModelIsSocialLoading = viewModel.isSocialLoading;
                }
                updateRegistration(2, viewModelIsSocialLoading);

                if (viewModelIsSocialLoading != null) {
                    viewModelIsSocialLoadingGet = viewModelIsSocialLoading.get();
                }
            // This repeats the outer mask and is always true here. The high bits set below change
            // only the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0xc0004L) != 0) {
                if(viewModelIsSocialLoadingGet) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read viewModel.isSocialLoading ? View.GONE : View.VISIBLE
                viewModelIsSocialLoadingViewGONEViewVISIBLE = ((viewModelIsSocialLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read viewModel.isSocialLoading ? View.VISIBLE : View.GONE
                viewModelIsSocialLoadingViewVISIBLEViewGONE = ((viewModelIsSocialLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintResId
                    viewModelHintResId = viewModel.hintResId;
                }
                updateRegistration(3, viewModelHintResId);

                if (viewModelHintResId != null) {
                    viewModelHintResIdGet = viewModelHintResId.get();
                }
        }
        // For example, with isLoading true the code input becomes INVISIBLE, the title GONE and
        // the progress bar VISIBLE; with false each is reversed.
        if ((dirtyFlags & 0xc0010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(4, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xc0010L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }

                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.isLoading ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read viewModel.isLoading ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Controls only mboundView4's visibility; its enabled state comes from isResendEnabled.
        if ((dirtyFlags & 0xc0020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isResending
                    viewModelIsResending = viewModel.isResending;
                }
                updateRegistration(5, viewModelIsResending);

                if (viewModelIsResending != null) {
                    viewModelIsResendingGet = viewModelIsResending.get();
                }
            if((dirtyFlags & 0xc0020L) != 0) {
                if(viewModelIsResendingGet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                // read viewModel.isResending ? View.VISIBLE : View.GONE
                viewModelIsResendingViewVISIBLEViewGONE = ((viewModelIsResendingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.socialActionText
                    viewModelSocialActionText = viewModel.socialActionText;
                }
                updateRegistration(6, viewModelSocialActionText);

                if (viewModelSocialActionText != null) {
                    viewModelSocialActionTextGet = viewModelSocialActionText.get();
                }
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSocialButtonVisible
                    viewModelIsSocialButtonVisible = viewModel.isSocialButtonVisible;
                }
                updateRegistration(7, viewModelIsSocialButtonVisible);

                if (viewModelIsSocialButtonVisible != null) {
                    viewModelIsSocialButtonVisibleGet = viewModelIsSocialButtonVisible.get();
                }
            if((dirtyFlags & 0xc0080L) != 0) {
                if(viewModelIsSocialButtonVisibleGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read viewModel.isSocialButtonVisible ? View.VISIBLE : View.GONE
                viewModelIsSocialButtonVisibleViewVISIBLEViewGONE = ((viewModelIsSocialButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeLength
                    viewModelCodeLength = viewModel.codeLength;
                }
                updateRegistration(8, viewModelCodeLength);

                if (viewModelCodeLength != null) {
                    viewModelCodeLengthGet = viewModelCodeLength.get();
                }
        }
        // A null error message, from a missing model or an empty observable, is passed to setError
        // as null.
        if ((dirtyFlags & 0xc0200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(9, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isResendEnabled
                    viewModelIsResendEnabled = viewModel.isResendEnabled;
                }
                updateRegistration(10, viewModelIsResendEnabled);

                if (viewModelIsResendEnabled != null) {
                    viewModelIsResendEnabledGet = viewModelIsResendEnabled.get();
                }
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPasswordAlternative
                    viewModelIsPasswordAlternative = viewModel.isPasswordAlternative;
                }
                updateRegistration(11, viewModelIsPasswordAlternative);

                if (viewModelIsPasswordAlternative != null) {
                    viewModelIsPasswordAlternativeGet = viewModelIsPasswordAlternative.get();
                }
            if((dirtyFlags & 0xc0800L) != 0) {
                if(viewModelIsPasswordAlternativeGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read viewModel.isPasswordAlternative ? View.VISIBLE : View.GONE
                viewModelIsPasswordAlternativeViewVISIBLEViewGONE = ((viewModelIsPasswordAlternativeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputType
                    viewModelInputType = viewModel.inputType;
                }
                updateRegistration(12, viewModelInputType);

                if (viewModelInputType != null) {
                    viewModelInputTypeGet = viewModelInputType.get();
                }
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.socialIconRes
                    viewModelSocialIconRes = viewModel.socialIconRes;
                }
                updateRegistration(13, viewModelSocialIconRes);

                if (viewModelSocialIconRes != null) {
                    viewModelSocialIconResGet = viewModelSocialIconRes.get();
                }
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSubmitEnabled
                    viewModelIsSubmitEnabled = viewModel.isSubmitEnabled;
                }
                updateRegistration(14, viewModelIsSubmitEnabled);

                if (viewModelIsSubmitEnabled != null) {
                    viewModelIsSubmitEnabledGet = viewModelIsSubmitEnabled.get();
                }
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdownText
                    viewModelCountdownText = viewModel.countdownText;
                }
                updateRegistration(15, viewModelCountdownText);

                if (viewModelCountdownText != null) {
                    viewModelCountdownTextGet = viewModelCountdownText.get();
                }
        }
        // 0xd0000 is the separator text bit 0x10000 plus 0xc0000.
        if ((dirtyFlags & 0xd0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.socialSeparatorText
                    viewModelSocialSeparatorText = viewModel.socialSeparatorText;
                }
                updateRegistration(16, viewModelSocialSeparatorText);

                if (viewModelSocialSeparatorText != null) {
                    viewModelSocialSeparatorTextGet = viewModelSocialSeparatorText.get();
                }
        }
        // 0xe0000 is the vertical padding bit 0x20000 plus 0xc0000.
        if ((dirtyFlags & 0xe0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verticalPadding
                    viewModelVerticalPadding = viewModel.verticalPadding;
                }
                updateRegistration(17, viewModelVerticalPadding);

                if (viewModelVerticalPadding != null) {
                    viewModelVerticalPaddingGet = viewModelVerticalPadding.get();
                }
        }
        // INVISIBLE keeps the code input's layout space while loading, whereas the title uses GONE
        // and gives its space up.
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.codeInput.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            this.titleText.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Only full invalidation attaches listeners. The click handlers read mViewModel when
        // clicked, so a new view model does not need them replaced.
        if ((dirtyFlags & 0x80000L) != 0) {

            // register the code-complete callback on the code input
            this.codeInput.addOnCompleteListener(this.mboundView1CompleteListener);
            this.titleText.setOnClickListener(this.mCallback22);
            this.mboundView4.setOnClickListener(this.mCallback21);
            this.subtitleText.setOnClickListener(this.mCallback23);
            this.submitButton.setOnClickListener(this.mCallback25);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // The code input is editable only while isSubmitEnabled is true. A null model passes
            // false.
            this.codeInput.setEditable(viewModelIsSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // Pushes the model's code into the input. It is null when there is no model or the
            // observable is unset.
            this.codeInput.setCode(viewModelCodeGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.codeInput.setError(viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.codeInput.setInputType(viewModelInputTypeGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.codeInput.setLengthOfCode(viewModelCodeLengthGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // The int read from hintResId is passed unchanged as the complete-event delay.
            this.codeInput.setOnCompleteEventDelay(viewModelHintResIdGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the view
            // is not reset needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCountdownTextGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // Both views use one flag, and their click ids 3 and 2 both lead to requestNewCode.
            this.titleText.setEnabled(viewModelIsResendEnabledGet);
            this.mboundView4.setEnabled(viewModelIsResendEnabledGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // TextView.setHeight takes pixels, so verticalPadding is used as a pixel height. A
            // null model gives 0.
            this.titleText.setHeight(viewModelVerticalPaddingGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // Exactly one of the two is shown: isSocialLoading true gives mboundView1 GONE and
            // mboundView10 VISIBLE, and false reverses them.
            this.mboundView1.setVisibility(viewModelIsSocialLoadingViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewModelIsSocialLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.mboundView4.setVisibility(viewModelIsResendingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.subtitleText.setVisibility(viewModelIsPasswordAlternativeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSocialActionTextGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // The button and container share one visibility value, so they are shown or hidden
            // together.
            this.submitButton.setVisibility(viewModelIsSocialButtonVisibleViewVISIBLEViewGONE);
            this.container.setVisibility(viewModelIsSocialButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // With 0, from a null model or an unset observable, setBackgroundResource removes the
            // background.
            this.submitButton.setBackgroundResource(viewModelSocialIconResGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelSocialSeparatorTextGet);
        }
        // The included action bar runs its own pending updates in the same pass, after this
        // binding's views.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener constructors: 2 and 3 request a new code, 4
        // changes the number, 5 starts alternative login. Id 4 is handled inline, and ids without
        // a case do nothing.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClickBindingAdapterHelper(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClickBindingAdapterHelper1(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                // Reading mViewModel into a local means the null check and the call use the same
                // reference even if setViewModel runs in between.
                com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChangeNumber();
                }
                break;
            }
            case 5: {
                _internalCallbackOnClickBindingAdapterHelper2(sourceId , callbackArg_0);
                break;
            }
        }
    }
    /**
     * Handles source id 2, the click on mboundView4.
     */
    private void _internalCallbackOnClickBindingAdapterHelper(int sourceId , android.view.View callbackArg_0) {
        com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel viewModelRequestNewCode = mViewModel;
        // viewModel.requestNewCode()

        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null

        viewModelJavaLangObjectNull = (viewModelRequestNewCode) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelRequestNewCode.requestNewCode();
        }
    }
    /**
     * Handles source id 3, the title click. It does the same as id 2.
     */
    private void _internalCallbackOnClickBindingAdapterHelper1(int sourceId , android.view.View callbackArg_0) {
        com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel viewModelRequestNewCode = mViewModel;
        // viewModel.requestNewCode()

        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null

        viewModelJavaLangObjectNull = (viewModelRequestNewCode) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelRequestNewCode.requestNewCode();
        }
    }
    /**
     * Handles source id 5, the submitButton click.
     */
    private void _internalCallbackOnClickBindingAdapterHelper2(int sourceId , android.view.View callbackArg_0) {
        com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel viewModelOnAlternativeLogin = mViewModel;
        // viewModel.onAlternativeLogin()

        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null

        viewModelJavaLangObjectNull = (viewModelOnAlternativeLogin) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelOnAlternativeLogin.onAlternativeLogin();
        }
    }
    /**
     * Called by the code-complete listener with source id 1. The finished code string goes to
     * submitCode unchanged and is dropped when no view model is set.
     */
    @Override
    public final void _internalCallbackOnCodeComplete(int sourceId , java.lang.String Code) {
        com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.submitCode(Code);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
