/*
 * Builds a ShowPhoneBookSelector from a context, a flow repository and a dialog fragment provider,
 * which it reads from its three Provider fields in constructor order.
 */
package com.elrefen.messenger.phonebooks.usecase;

import android.content.Context;

import com.elrefen.messenger.phonebooks.view.PhoneBookSelectorDialogFragmentProvider;
import com.elrefen.phonebooks.domain.PhoneBookSelectorFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPhoneBookSelector_Factory implements Factory<ShowPhoneBookSelector> {
    public Provider<Context> contextProvider;
    public Provider<PhoneBookSelectorFlowRepository> flowRepositoryProvider;
    public Provider<PhoneBookSelectorDialogFragmentProvider> dialogFragmentProviderProvider;

    @Override
    public ShowPhoneBookSelector get() {
        // Each call asks every provider again, so whether callers share these arguments depends on
        // the providers and not on this factory.
        return new ShowPhoneBookSelector(
                contextProvider.get(),
                flowRepositoryProvider.get(),
                dialogFragmentProviderProvider.get()
        );
    }
}
