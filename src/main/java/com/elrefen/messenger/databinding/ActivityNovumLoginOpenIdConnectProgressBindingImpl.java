/*
 * Binds the OpenID Connect progress screen to an OpenIdConnectProgressViewModel. Two observable
 * strings become prefixed texts, and three observable booleans are passed to setGone for the
 * escalation view, the root layout and a loading container. Field-change handlers and setViewModel
 * set bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits, then
 * refreshes only the views whose masks match. The screen has no included layouts and no click
 * listeners.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.messenger.R;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class ActivityNovumLoginOpenIdConnectProgressBindingImpl extends ActivityNovumLoginOpenIdConnectProgressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine slots in all: the four views found by id take slots 5 to 8, and the constructor
        // reads the other views from slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.escalation_loading, 5);
        sViewsWithIds.put(R.id.loading_image, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.message, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityNovumLoginOpenIdConnectProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNovumLoginOpenIdConnectProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 observable local fields, ids 0 to 4 as used by onFieldChange. The guideline in
        // slot 7 goes only to the base constructor.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pass refreshes every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40, the bit found in every mask in executeBindings (0x61, 0x62,
     * 0x64, 0x68, 0x70). The next pass therefore rewrites all five bound values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only variable id 1 is accepted; other ids return false, and a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is also in every mask, so a new model, or null, re-reads all five fields on the
     * next pass. With null, texts get the prefix concat of null and visibilities get false.
     */
    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Ids match the updateRegistration calls: 0 loadingText, 1 oidcResult, 2 loadingVisible, 3
     * loginVisible, 4 escalation. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onOidcResultChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLoadingVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onLoginVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onEscalationChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here on marks its bit only for field id 0, the whole-value change. Other
     * ids return false and leave the flags unchanged.
     */
    public final boolean onLoadingTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOidcResultChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOidcResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingVisibleChanged(androidx.databinding.ObservableBoolean ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoginVisibleChanged(androidx.databinding.ObservableBoolean ViewModelLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEscalationChanged(androidx.databinding.ObservableBoolean ViewModelEscalation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock so concurrent changes wait for the next pass,
     * then reads and re-registers only the matching observables before writing the matching views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoadingTextGet = null;
        java.lang.String javaLangStringConcatViewModelLoadingTextGet = null;
        java.lang.String viewModelOidcResultGet = null;
        androidx.databinding.ObservableBoolean viewModelLoadingVisible = null;
        androidx.databinding.ObservableBoolean viewModelLoginVisible = null;
        java.lang.String javaLangStringConcatViewModelOidcResultGet = null;
        androidx.databinding.ObservableBoolean viewModelEscalation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadingText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEscalation = false;
        com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectProgressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOidcResult = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: when only oidcResult changed, dirtyFlags is 0x2. It matches 0x62 but not
            // 0x61, 0x64, 0x68 or 0x70, so only mboundView3 is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingText
                        viewModelLoadingText = viewModel.loadingText;
                    }
                    // Registering even a null value keeps observer slot 0 on the current model's
                    // field.
                    updateRegistration(0, viewModelLoadingText);


                    if (viewModelLoadingText != null) {
                        // read viewModel.loadingText.get()
                        viewModelLoadingTextGet = viewModelLoadingText.get();
                    }


                    // read ("Loading: ") + (viewModel.loadingText.get())
                    javaLangStringConcatViewModelLoadingTextGet = ProviderAndStringUtils.concat("Loading: ", viewModelLoadingTextGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oidcResult
                        viewModelOidcResult = viewModel.oidcResult;
                    }
                    updateRegistration(1, viewModelOidcResult);


                    if (viewModelOidcResult != null) {
                        // read viewModel.oidcResult.get()
                        viewModelOidcResultGet = viewModelOidcResult.get();
                    }


                    // read ("OIDC result: ") + (viewModel.oidcResult.get())
                    javaLangStringConcatViewModelOidcResultGet = ProviderAndStringUtils.concat("OIDC result: ", viewModelOidcResultGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible = viewModel.loadingVisible;
                    }
                    updateRegistration(2, viewModelLoadingVisible);


                    if (viewModelLoadingVisible != null) {
                        // read viewModel.loadingVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisible = viewModelLoadingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginVisible
                        viewModelLoginVisible = viewModel.loginVisible;
                    }
                    updateRegistration(3, viewModelLoginVisible);


                    if (viewModelLoginVisible != null) {
                        // read viewModel.loginVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoginVisible = viewModelLoginVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.escalation
                        viewModelEscalation = viewModel.escalation;
                    }
                    updateRegistration(4, viewModelEscalation);


                    if (viewModelEscalation != null) {
                        // read viewModel.escalation.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEscalation = viewModelEscalation.get();
                    }
            }
        }

        // mboundView4 shows loadingText after the prefix "Loading: ", and mboundView3 shows
        // oidcResult after "OIDC result: ".
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringConcatViewModelLoadingTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringConcatViewModelOidcResultGet);
        }
        // escalationView follows escalation, rootLayout follows loginVisible and mboundView2
        // follows loadingVisible. A missing observable passes false.
        if ((dirtyFlags & 0x70L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.escalationView, androidxDatabindingViewDataBindingSafeUnboxViewModelEscalation);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingText
        flag 1 (0x2L): viewModel.oidcResult
        flag 2 (0x4L): viewModel.loadingVisible
        flag 3 (0x8L): viewModel.loginVisible
        flag 4 (0x10L): viewModel.escalation
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
