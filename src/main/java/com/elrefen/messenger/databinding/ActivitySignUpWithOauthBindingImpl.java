/*
 * Binds the OAuth sign-up screen to a SignUpWithOAuthViewModel. It maps the inflated view tree
 * into fields and reads the model's observables into the nickname field, its error text, the
 * suggestion row, the loading texts and the submit button. Clicks and nickname edits are routed
 * back to the model. Every change meets in the mDirtyFlags bit set: setters, observable callbacks
 * and invalidateAll set bits under the object lock, and executeBindings takes and clears them,
 * then updates only the views whose mask overlaps. Observables are subscribed by
 * updateRegistration during executeBindings, so their changes are reported only after a binding
 * pass has run with a model set.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.messenger.global.signup.viewmodel.SignUpWithOAuthViewModel;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;

/**
 * Implements the generated click Listener so that the two OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class ActivitySignUpWithOauthBindingImpl extends ActivitySignUpWithOauthBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the view in slot 0 hosts one include of
        // action_bar_material_bindable, which mapBindings places in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_material_bindable"},
            new int[] {8},
            new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
        // sViewsWithIds stays null, so mapBindings resolves no views here by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout suggestionLayout;
    @NonNull
    public final android.widget.TextView suggestedNicknameText;
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final android.widget.TextView loadingSubText;
    /**
     * Built in the constructor with source id 1 and attached to suggestedNicknameText on the
     * initial binding pass.
     */
    @Nullable
    public final android.view.View.OnClickListener acceptSuggestionClickListener;
    /**
     * Built in the constructor with source id 2 and attached to submitButton on the initial
     * binding pass.
     */
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    // listeners
    public androidx.databinding.InverseBindingListener nicknameTextChangedListener = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for the nickname field: TextViewBindingAdapter calls this after the user
        // changes nicknameInput's text, and the text is written into viewModel.nickname. With no
        // model, or a null nickname field, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(nicknameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname.set((java.lang.String) text)
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel
            com.elrefen.messenger.global.signup.viewmodel.SignUpWithOAuthViewModel viewModel = mViewModel;
            // viewModel.nickname
            androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNickname = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {

                    viewModelNickname.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Resolves the nine slots from the inflated root, with the included action bar in slot 8, then
     * hands the array to the private constructor.
     */
    public ActivitySignUpWithOauthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpWithOauthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids, matching ids 0 to 6 in onFieldChange. Slots
        // 8, 5, 2 and 1 go to the base class, which holds actionBar, submitButton, nicknameInput
        // and nicknameLayout.
        super(bindingComponent, root, 7
            , (ActionBarMaterialBindableBinding) bindings[8]
            , (com.elrefen.messenger.ui.component.view.IndeterminateProgressButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, so none of these views keeps
        // a binding tag afterwards.
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.suggestionLayout = (android.widget.LinearLayout) bindings[3];
        this.suggestionLayout.setTag(null);
        this.suggestedNicknameText = (android.widget.TextView) bindings[4];
        this.suggestedNicknameText.setTag(null);
        this.loadingText = (android.widget.TextView) bindings[6];
        this.loadingText.setTag(null);
        this.loadingSubText = (android.widget.TextView) bindings[7];
        this.loadingSubText.setTag(null);
        this.nicknameInput.setTag(null);
        this.nicknameLayout.setTag(null);
        // Stores this binding as the root view's tag so that the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        acceptSuggestionClickListener = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        submitClickListener = new com.elrefen.messenger.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass. Until executeBindings runs, no view shows model data and no
        // listener or text watcher is attached.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 alone. That is enough for a full pass because every
     * view mask in executeBindings contains 0x100. The included action bar is invalidated as well
     * before a rebind is requested.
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
     * Reports pending work if this binding has dirty bits or the included action bar has pending
     * bindings, so a wait for idle also covers the toolbar.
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
     * Only variable id 1 is accepted. Any other id returns false and changes nothing, and a value
     * of the wrong type for id 1 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.global.signup.viewmodel.SignUpWithOAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and raises 0x80, which is in every observable mask, so the next pass
     * re-reads and re-registers all six model fields. A null model is accepted: every read falls
     * back to null text, false, or GONE.
     */
    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.global.signup.viewmodel.SignUpWithOAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included action bar too, so that its LiveData bindings
     * follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives callbacks for observables registered through updateRegistration and routes them by
     * local id. Id 0 raises 0x1 for the action bar; ids 1 to 6 raise 0x2, 0x4, 0x8, 0x10, 0x20 and
     * 0x40, matching the ids used for errorMessage, suggestionVisible, suggestedNickname,
     * submitEnabled, loading and nickname. A true result makes the base class request a rebind; an
     * unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ActionBarMaterialBindableBinding) object, fieldId);
            case 1 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, it marks its bit only for fieldId 0, the whole-object change; any
     * specific property id returns false and schedules nothing.
     */
    public final boolean onToolbarChanged(ActionBarMaterialBindableBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is registered with errorMessage, so bit 0x2 refreshes the error shown on
     * nicknameLayout.
     */
    public final boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 holds suggestionVisible; bit 0x4 reaches the block that shows or hides
     * suggestionLayout.
     */
    public final boolean onVisibleChanged(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 holds suggestedNickname; bit 0x8 refreshes the text of suggestedNicknameText.
     */
    public final boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is registered by the submitEnabled read, so this handler's 0x10 bit refreshes the
     * submit button's enabled state.
     */
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is registered by the loading read; bit 0x20 reaches the 0x1a0 block, which
     * toggles the button's progress display and both loading texts.
     */
    public final boolean onEnabledChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 holds nickname; bit 0x40 writes the model's nickname back into nicknameInput.
     */
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change arriving during the pass sets fresh
     * bits and gets its own pass instead of being lost. For example, a loading change raises 0x20.
     * Only 0x20 & 0x1a0 is nonzero, so only getLoading is read and only the progress and
     * loading-text views are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        int viewModelSuggestionVisibleGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSuggestedNicknameGet = null;
        int viewModelLoadingGetViewVISIBLEViewGONE = 0;
        boolean viewModelSuggestionVisibleGet = false;
        boolean viewModelSubmitEnabledGet = false;
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelNicknameGet = null;
        SignUpWithOAuthViewModel viewModel = mViewModel;
        // 0x1fe covers bits 1 through 8, which are every observable bit plus the model and
        // initial-pass bits. A change of the action bar alone (0x1) skips all reads.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Mask 0x182 means errorMessage (0x2), a new model (0x80) or the initial pass (0x100);
            // each block below combines its own bit with the same two.
            if ((dirtyFlags & 0x182L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Re-registering id 1 on every read moves the subscription when the model is
                    // replaced. A null field drops the earlier subscription.
                    updateRegistration(1, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelSuggestionVisible = null;
                    if (viewModel != null) {
                        // read viewModel.suggestionVisible
                        viewModelSuggestionVisible = viewModel.getSuggestionVisible();
                    }
                    updateRegistration(2, viewModelSuggestionVisible);


                    // With no model or field the value stays false, so suggestionLayout becomes
                    // GONE.
                    if (viewModelSuggestionVisible != null) {
                        // read viewModel.suggestionVisible.get()
                        viewModelSuggestionVisibleGet = viewModelSuggestionVisible.get();
                    }
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelSuggestionVisibleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.suggestionVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSuggestionVisibleGetViewVISIBLEViewGONE = ((viewModelSuggestionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelSuggestedNickname = null;
                    if (viewModel != null) {
                        // read viewModel.suggestedNickname
                        viewModelSuggestedNickname = viewModel.getSuggestedNickname();
                    }
                    updateRegistration(3, viewModelSuggestedNickname);


                    if (viewModelSuggestedNickname != null) {
                        // read viewModel.suggestedNickname.get()
                        viewModelSuggestedNicknameGet = viewModelSuggestedNickname.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(4, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(5, viewModelLoading);


                    // A missing loading field reads as false: the progress display stops and both
                    // loading texts become GONE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelLoadingGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingGetViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateRegistration(6, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }
        // The submit button is enabled whenever submitEnabled is true. It shares mask 0x190 with
        // that observable.
        if ((dirtyFlags & 0x190L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        // Bit 0x100 comes only from invalidateAll, so listeners and the text watcher are attached
        // on the first pass and after a full invalidation, not on model changes. They read
        // mViewModel when they fire, so they follow a replaced model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
            this.suggestedNicknameText.setOnClickListener(acceptSuggestionClickListener);
            // Only the inverse listener is given, so each text change ends up in the nickname
            // write-back and nowhere else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameTextChangedListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.submitButton.setShowProgress(viewModelLoadingGet);
            this.loadingText.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
            this.loadingSubText.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestedNicknameText, viewModelSuggestedNicknameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.suggestionLayout.setVisibility(viewModelSuggestionVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null message clears the error shown on nicknameLayout.
            this.nicknameLayout.setError(viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Writes the model's nickname into the same field that feeds it.
            // TextViewBindingAdapter.setText skips text that is already equal, which keeps an edit
            // from echoing back through another rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, viewModelNicknameGet);
        }
        // The included action bar runs its own pending bindings last, after this layout's views
        // are set.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The model is read when the click happens. Source id 1, from suggestedNicknameText,
        // accepts the suggestion, and id 2, from submitButton, submits. With no model set the
        // click does nothing, and an id outside 1 and 2 matches no case.
        final com.elrefen.messenger.global.signup.viewmodel.SignUpWithOAuthViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {

                // viewModel.acceptSuggestedNickname()


                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.acceptSuggestedNickname();
                }

                break;
            }
            case 2: {

                // viewModel.submit()


                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }

                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.suggestionVisible
        flag 3 (0x8L): viewModel.suggestedNickname
        flag 4 (0x10L): viewModel.submitEnabled
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel.nickname
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial binding
        flag 9 (0x200L): viewModel.suggestionVisible.get() is false
        flag 10 (0x400L): viewModel.suggestionVisible.get() is true
        flag 11 (0x800L): viewModel.loading.get() is false
        flag 12 (0x1000L): viewModel.loading.get() is true
    flag mapping end*/
}
