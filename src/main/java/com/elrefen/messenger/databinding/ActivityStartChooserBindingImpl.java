/*
 * Binds the start chooser screen. titleText shows, and writes back, the chooser model's
 * buttonText. A title click calls the start model's onLoginClicked, and a next-button click calls
 * the chooser model's openSignIn. Only buttonText is observed, at local id 0, and the start model
 * is used only in the click handler, so replacing it changes no view. mDirtyFlags uses four bits:
 * 0x1 buttonText, 0x2 chooser model, 0x4 start model and 0x8 initial pass.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing the generated click Listener lets both OnClickListener instances call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivityStartChooserBindingImpl extends ActivityStartChooserBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by id; slots 0 to 2 (root, next button and title) are not in this
        // id map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrefen.messenger.R.id.header_logo, 3);
        sViewsWithIds.put(com.elrefen.messenger.R.id.pager, 4);
        sViewsWithIds.put(com.elrefen.messenger.R.id.pager_indicator, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener nextButtonClickListener;
    /**
     * Built with source id 2 and attached to titleText on the initial pass.
     */
    @Nullable
    public final android.view.View.OnClickListener titleClickListener;
    // listeners
    public androidx.databinding.InverseBindingListener titleTextChangedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when titleText's text changes and copies the text into chooserViewModel.buttonText,
        // with no write when the model or the field is null. The write raises 0x1 through
        // onTitleChanged, and the next pass sets the same text back, which
        // TextViewBindingAdapter.setText ignores when nothing differs.
        @Override
        public void onChange() {
            // Inverse of chooserViewModel.buttonText.get()
            //         is chooserViewModel.buttonText.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // chooserViewModel != null
            boolean chooserViewModelJavaLangObjectNull = false;
            // chooserViewModel.buttonText.set((java.lang.String) text)
            boolean chooserViewModelButtonTextJavaLangObjectNull = false;
            // chooserViewModel
            com.elrefen.messenger.global.login.viewmodel.StartChooserViewModel chooserViewModel = mChooserViewModel;
            // chooserViewModel.buttonText
            androidx.databinding.ObservableField<java.lang.String> chooserViewModelButtonText = null;

            chooserViewModelJavaLangObjectNull = (chooserViewModel) != (null);
            if (chooserViewModelJavaLangObjectNull) {

                chooserViewModelButtonText = chooserViewModel.getButtonText();

                chooserViewModelButtonTextJavaLangObjectNull = (chooserViewModelButtonText) != (null);
                if (chooserViewModelButtonTextJavaLangObjectNull) {

                    chooserViewModelButtonText.set(((java.lang.String) (text)));
                }
            }
        }
    };
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStartChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, next button and title, plus the header logo, pager and indicator
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityStartChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the buttonText observable registered at id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new com.elrefen.messenger.generated.callback.OnClickListener(this, 2);
        nextButtonClickListener = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full pass because both masks in executeBindings, 0xb and 0x8,
                // contain it.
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
        // Id 1 is the chooser model and id 3 the start model; the setters pass the same ids to
        // notifyPropertyChanged. Any other id returns false.
        if (1 == variableId) {
            setChooserViewModel((com.elrefen.messenger.global.login.viewmodel.StartChooserViewModel) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.elrefen.messenger.global.login.viewmodel.StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooserViewModel(@Nullable com.elrefen.messenger.global.login.viewmodel.StartChooserViewModel ChooserViewModel) {
        this.mChooserViewModel = ChooserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.global.login.viewmodel.StartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only local id 0 is registered; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for fieldId 0; a specific property id is ignored.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock. For example, a buttonText change raises 0x1: 0x1 &
     * 0xb is nonzero, so the title is re-read and set, while 0x1 & 0x8 is zero, so the listeners
     * are left as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chooserViewModelButtonTextGet = null;
        com.elrefen.messenger.global.login.viewmodel.StartChooserViewModel chooserViewModel = mChooserViewModel;
        com.elrefen.messenger.global.login.viewmodel.StartViewModel viewModel = mViewModel;
        // Re-reads buttonText and re-registers it at id 0 whenever its value, the chooser model or
        // the initial pass is dirty; with no chooser model the title receives null.
        if ((dirtyFlags & 0xbL) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> chooserViewModelButtonText = null;
                    if (chooserViewModel != null) {
                        // read chooserViewModel.buttonText
                        chooserViewModelButtonText = chooserViewModel.getButtonText();
                    }
                    updateRegistration(0, chooserViewModelButtonText);


                    if (chooserViewModelButtonText != null) {
                        // read chooserViewModel.buttonText.get()
                        chooserViewModelButtonTextGet = chooserViewModelButtonText.get();
                    }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, chooserViewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(titleClickListener);
            // The title gets both a click listener and an inverse-only text watcher, so typing in
            // it updates buttonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextChangedListener);
            this.nextButton.setOnClickListener(nextButtonClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Each case copies its model to a local before the null check; a missing model makes that
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // chooserViewModel != null
                boolean chooserViewModelJavaLangObjectNull = false;
                // chooserViewModel
                com.elrefen.messenger.global.login.viewmodel.StartChooserViewModel chooserViewModel = mChooserViewModel;



                chooserViewModelJavaLangObjectNull = (chooserViewModel) != (null);
                if (chooserViewModelJavaLangObjectNull) {


                    chooserViewModel.openSignIn();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrefen.messenger.global.login.viewmodel.StartViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClicked();
                }
                break;
            }
        }
    }
    // flag mapping
    // flag 0 (0x1L): chooserViewModel.buttonText
    // flag 1 (0x2L): chooserViewModel
    // flag 2 (0x4L): viewModel
    // flag 3 (0x8L): initial binding
}
