/*
 * Fills one country row: the name text shows the country name, and the code text shows the dial
 * code joined to "+". The name's left and start padding is narrow for preferred countries and wide
 * otherwise. Setting the country code or view model only marks bits in mDirtyFlags and requests a
 * rebind; executeBindings reads and clears them under the lock. A tap anywhere on the row hands
 * the current country code to the view model's selectCountryCode. Nothing here is observed, so
 * views change only through the two setters.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrefen.messenger.R;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class ListitemCountryCodeBindingImpl extends ListitemCountryCodeBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView codeText;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener onClickCallback;

    /**
     * Three slots: 0 is the root LinearLayout, 1 the name text and 2 the code text.
     */
    public ListitemCountryCodeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is ever registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.codeText = (android.widget.TextView) bindings[2];
        this.codeText.setTag(null);
        setRootTag(root);
        onClickCallback = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it matches mask 0x5 for text and padding, and it
                // alone attaches the row click listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the country code and id 1 the view model; any other id returns false.
        if (8 == variableId) {
            setCountryCode((com.elrefen.messenger.verifyphone.domain.CountryCode) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryCode(@androidx.annotation.Nullable com.elrefen.messenger.verifyphone.domain.CountryCode CountryCode) {
        this.mCountryCode = CountryCode;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so a new country code rewrites the texts and padding on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings: the view model is read only when the row
            // is tapped, so changing it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelCountryCodeInt1Viewdata1 = 0f;
        java.lang.String countryCodeName = null;
        int countryCodeDialCallingCode = 0;
        boolean countryCodePreferred = false;
        com.elrefen.messenger.verifyphone.domain.CountryCode countryCode = mCountryCode;
        java.lang.String javaLangStringCountryCodeDialCallingCode = null;
        com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel viewModel = mViewModel;

        // 0x5 = country code set | full refresh. Example: a preferred country with dial code 44
        // gets padding from space_16dp and code text built from "+" and 44.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no country code, the row gets a null name, dial code 0 and the wide
                // space_72dp padding.
                if (countryCode != null) {
                    // read countryCode.name
                    countryCodeName = countryCode.getCountryName();
                    // read countryCode.dialCallingCode
                    countryCodeDialCallingCode = countryCode.getDialCode();
                    // read countryCode.preferred
                    countryCodePreferred = countryCode.isPreferred();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(countryCodePreferred) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read "+" + countryCode.dialCallingCode
                javaLangStringCountryCodeDialCallingCode = ProviderAndStringUtils.concatStringInt("+", countryCodeDialCallingCode);
                // read countryCode.preferred ? @dimen/space_16dp : @dimen/space_72dp
                viewModelCountryCodeInt1Viewdata1 = countryCodePreferred ? nameText.getResources().getDimension(R.dimen.space_16dp) : nameText.getResources().getDimension(R.dimen.space_72dp);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same dimension goes to both left and start padding, so the indent does not
            // depend on which of the two the layout direction applies.
            ViewBindingAdapter.setPaddingLeft(this.nameText, viewModelCountryCodeInt1Viewdata1);
            ViewBindingAdapter.setPaddingStart(this.nameText, viewModelCountryCodeInt1Viewdata1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, countryCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, javaLangStringCountryCodeDialCallingCode);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // countryCode
        com.elrefen.messenger.verifyphone.domain.CountryCode countryCode = mCountryCode;
        // viewModel
        com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel viewModel = mViewModel;



        // A tap with no view model bound is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectCountryCode(countryCode);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
