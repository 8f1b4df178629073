/*
 * Binds the OpenID Connect login screen's views to an OpenIdConnectViewModel. It maps the inflated
 * layout into numbered slots and records which view-model fields changed as bits in mDirtyFlags.
 * executeBindings then copies only the affected values into the views. Field-change handlers and
 * setViewModel set these bits under the object lock; executeBindings snapshots and clears them,
 * reads each observable, re-registers for its changes and applies text, visibility and click
 * listeners. The included action bar binding gets this binding's lifecycle owner, invalidation and
 * pending-binding checks, and runs after this binding's own views. Clicks reach
 * _internalCallbackOnClick through numbered listeners, which then call the current view model.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.messenger.R;

import com.elrefen.commons.util.ProviderAndStringUtils;

/**
 * Implements the click callback interface so the three listeners built in the constructor can
 * report back here with their source id.
 */
public class ActivityNovumLoginOpenIdConnectBindingImpl extends ActivityNovumLoginOpenIdConnectBinding  implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    /**
     * Shared by all instances: 13 slots, with the included action bar layout placed at slot 10
     * inside the root at slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"action_bar_material_with_progress_bindable"},
            new int[] {10},
            new int[] {R.layout.action_bar_material_with_progress_bindable});
        // Maps view ids to slots: the reload title goes to slot 11 and the reload message to slot
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_reload_web_view, 11);
        sViewsWithIds.put(R.id.message_reload_web_view, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.ScrollView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 13-entry array using the two static tables; the private
     * constructor then unpacks that array by slot index.
     */
    public ActivityNovumLoginOpenIdConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNovumLoginOpenIdConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, ids 0 to 6, the same ids onFieldChange
        // switches on; the views the base class holds come from slots 12, 2, 11, 10 and 3.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.elrefen.messenger.databinding.ActionBarMaterialWithProgressBindableBinding) bindings[10]
            , (android.webkit.WebView) bindings[3]
            );
        // Each mapped view's tag is cleared once the view is stored in its field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.backButton.setTag(null);
        this.webView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 3);
        // The listener's source id is the second argument, not the field suffix: mCallback4
        // carries id 3, mCallback2 id 1 and mCallback3 id 2, and _internalCallbackOnClick switches
        // on these ids.
        mCallback2 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings pass applies every value and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x100. Every update mask in executeBindings
     * includes this bit, so the next pass refreshes every view and re-attaches the click
     * listeners. The action bar is invalidated as well, and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set here or while the included action bar still has
     * work. The flag is read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, is accepted; any other id returns false and changes
     * nothing. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every view-model mask (0x181, 0x182, 0x184, 0x188, 0x1e0), so the next
     * pass re-reads every field from the new model and re-registers its observers. The bit is not
     * 0x100, so listeners are not re-attached. Null is allowed; every read then falls back to null
     * or false.
     */
    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included action bar so both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the id passed to updateRegistration in executeBindings: 0 pageError, 1
     * lastUrl, 2 debugLog, 3 platformName, 5 passwordVisible and 6 fourPlatformEnabled. Id 4 goes
     * to the action bar handler, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountryFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onActionBarChanged((com.elrefen.messenger.databinding.ActionBarMaterialWithProgressBindableBinding) object, fieldId);
            case 5 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onCanLoginChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here on marks its bit only for field id 0, the id an observable reports
     * when its whole value changes. Any other id returns false and leaves the flags untouched.
     */
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountryFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionBarChanged(com.elrefen.messenger.databinding.ActionBarMaterialWithProgressBindableBinding ViewModelActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCanLoginChanged(androidx.databinding.ObservableBoolean ViewModelCanLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives during this pass
     * marks the next one. It then reads only the observables whose masks match and writes only the
     * views whose masks match.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelCountryFieldGet = null;
        java.lang.String javaLangStringConcatViewModelCountryFieldGet = null;
        // Read once into a local, so a setViewModel during this pass takes effect on the following
        // pass.
        com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryField = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelCanLogin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvViewGONEViewVISIBLEVi = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewGONEViewVISIBLEView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanLogin = false;

        // 0x1ef is every view-model bit together with 0x100, leaving out only 0x10. When none of
        // them is set, all locals keep their null and false defaults.
        if ((dirtyFlags & 0x1efL) != 0) {


            // Example: after only pageError changes, dirtyFlags is 0x1. That matches 0x181 here
            // and none of the other read masks, so only mboundView1 and webView are rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.pageError;
                    }
                    // Registration runs even with null, so the observer slot follows the current
                    // model's field; a swapped model's old field is dropped.
                    updateRegistration(0, viewModelLoading);


                    // A missing observable leaves the value false, and its negation below then
                    // gives true for the web view.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
                    }


                    // read !viewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvViewGONEViewVISIBLEVi = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
            }
            // lastUrl's value becomes the text of mboundView6.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.lastUrl;
                    }
                    updateRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            // debugLog's value becomes the text of mboundView9.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.debugLog;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // platformName's value is joined after the prefix "Land: " by
            // ProviderAndStringUtils.concat and becomes the text of mboundView5.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryField
                        viewModelCountryField = viewModel.platformName;
                    }
                    updateRegistration(3, viewModelCountryField);


                    if (viewModelCountryField != null) {
                        // read viewModel.countryField.get()
                        viewModelCountryFieldGet = viewModelCountryField.get();
                    }


                    // read ("Land: ") + (viewModel.countryField.get())
                    javaLangStringConcatViewModelCountryFieldGet = ProviderAndStringUtils.concat("Land: ", viewModelCountryFieldGet);
            }

            // 0x1e0 groups fourPlatformEnabled, passwordVisible, a new model and invalidateAll,
            // because the two password-area visibilities depend on both booleans.
            if ((dirtyFlags & 0x1e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canLogin
                        viewModelCanLogin = viewModel.fourPlatformEnabled;
                    }
                    updateRegistration(6, viewModelCanLogin);


                    if (viewModelCanLogin != null) {
                        // read viewModel.canLogin.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanLogin = viewModelCanLogin.get();
                    }
                // Records the branch taken as extra bits. True adds 0x400 and 0x1000, while false
                // adds 0x200 and 0x800. Only the true bits open the passwordVisible read below.
                if((dirtyFlags & 0x1e0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanLogin) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // viewModel.visible is only read while viewModel.canLogin.get() holds
        if ((dirtyFlags & 0x1400L) != 0) {

                // With no model, passwordVisible stays null, is registered as null and leaves the
                // value false.
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.passwordVisible;
                }
                updateRegistration(5, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisible = viewModelVisible.get();
                }

            if ((dirtyFlags & 0x400L) != 0) {

                    // read viewModel.canLogin.get() && !viewModel.visible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewGONEViewVISIBLEView = !androidxDatabindingViewDataBindingSafeUnboxViewModelVisible;
            }
        }
        // Example: fourPlatformEnabled true with passwordVisible false gives mboundView4 true and
        // mboundView7 false. With fourPlatformEnabled false, both results are forced to false
        // before the writes below.
        if ((dirtyFlags & 0x1e0L) != 0) {
            if (!androidxDatabindingViewDataBindingSafeUnboxViewModelCanLogin) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewGONEViewVISIBLEView = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisible = false;
            }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewGONEViewVISIBLEView = false;
            androidxDatabindingViewDataBindingSafeUnboxViewModelVisible = false;
        }
        // mboundView1 receives pageError and webView its negation, so on each write the two get
        // opposite flags.
        if ((dirtyFlags & 0x181L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.webView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvViewGONEViewVISIBLEVi);
        }
        // mboundView4 receives the negated passwordVisible result and mboundView7 the plain one,
        // both gated by the same 0x1e0 mask used above.
        if ((dirtyFlags & 0x1e0L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewGONEViewVISIBLEView);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringConcatViewModelCountryFieldGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMessageGet);
        }
        // Listeners are attached only on the invalidateAll bit. They still follow later model
        // changes, because each click reads mViewModel at that moment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.backButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTitleGet);
        }
        // Runs the included action bar's pending bindings on every pass, whatever this binding's
        // own flags are.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (backButton) calls notifyUrlChanged, while ids 2 (mboundView6) and 3
        // (mboundView8) both call togglePasswordVisibility. Each case does nothing when mViewModel
        // is null, and unknown ids are ignored.
        switch(sourceId) {
            case 3: {
                // viewModel
                com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.togglePasswordVisibility();
                }
                break;
            }
            case 1: {
                // viewModel
                com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.notifyUrlChanged();
                }
                break;
            }
            case 2: {
                // viewModel
                com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.togglePasswordVisibility();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.countryField
        flag 4 (0x10L): actionBar
        flag 5 (0x20L): viewModel.visible
        flag 6 (0x40L): viewModel.canLogin
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): !viewModel.canLogin.get()
        flag 10 (0x400L): viewModel.canLogin.get()
        flag 11 (0x800L): !viewModel.canLogin.get()
        flag 12 (0x1000L): viewModel.canLogin.get()
    flag mapping end*/
}
