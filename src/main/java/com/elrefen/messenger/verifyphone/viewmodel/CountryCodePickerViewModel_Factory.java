/*
 * A Dagger factory that builds a new CountryCodePickerViewModel on every get() from the toolbar
 * view model and job dispatcher providers. Both public provider fields must be assigned before
 * get() is called.
 */
package com.elrefen.messenger.verifyphone.viewmodel;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodePickerViewModel_Factory implements Factory<CountryCodePickerViewModel> {
  public Provider<ToolBarViewModel> toolBarViewModelProvider;
  public Provider<JobDispatcher> jobDispatcherProvider;

  @Override
  public CountryCodePickerViewModel get() {
    return new CountryCodePickerViewModel(toolBarViewModelProvider.get(), jobDispatcherProvider.get());
  }

}
