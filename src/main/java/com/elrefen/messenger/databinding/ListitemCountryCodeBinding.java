/*
 * Abstract binding for one country-code list row, holding the picker view model and the country
 * code shown in the row. The concrete subclass supplies the setters and updates the views.
 */
package com.elrefen.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel;

public abstract class ListitemCountryCodeBinding extends ViewDataBinding {

    @Bindable
    public CountryCodePickerViewModel mViewModel;
    @Bindable
    public CountryCode mCountryCode;
    public ListitemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable CountryCodePickerViewModel viewModel);

    public abstract void setCountryCode(@Nullable CountryCode countryCode);

    @NonNull
    public static ListitemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.listitem_country_code with the default binding component and returns
        // its binding; when attachToRoot is true, the row is added to root.
        return ViewDataBinding.<ListitemCountryCodeBinding>inflateInternal(inflater, R.layout.listitem_country_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
