/*
 * Answers IsMultiAccountEnabled by reading MultiAccountConfigRepository rather than the account
 * repository, so the flag depends only on configuration.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountConfigRepository;
import com.elrefen.messenger.multiaccount.usecase.IsMultiAccountEnabled;

import javax.inject.Inject;

public class IsMultiAccountEnabledInteractor implements IsMultiAccountEnabled {

    public final MultiAccountConfigRepository configRepository;

    @Inject
    public IsMultiAccountEnabledInteractor(MultiAccountConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    public boolean isEnabled() {
        // Nothing is cached here, and each call asks the configuration repository again.
        return configRepository.isMultiAccountEnabled();
    }
}
