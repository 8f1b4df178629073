/*
 * Renders one CountryCode row through data binding. createBinding inflates the row layout, and
 * bindData gives the binding both the country entry and the picker view model.
 */
package com.elrefen.messenger.verifyphone.view.countrypicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.commons.ui.binding.BindableRenderer;
import com.elrefen.messenger.databinding.ListitemCountryCodeBinding;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel;

import javax.inject.Inject;

public class CountryCodeRenderer
    extends BindableRenderer<CountryCode, CountryCodePickerViewModel, ListitemCountryCodeBinding> {

  @Inject
  public CountryCodeRenderer() {}

  @Override
  public void bindData() {
    // parent here is the inherited field holding the view model, not the ViewGroup parameter of
    // createBinding.
    binding.setViewModel(parent);
    binding.setCountryCode(getContent());
  }

  @Override
  public ListitemCountryCodeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // Passing false leaves the inflated row unattached, so the RecyclerView can attach it itself.
    return ListitemCountryCodeBinding.inflate(inflater, parent, false);
  }
}
