/*
 * Implements the IncreaseMvnoNotificationCount use case; the constructor accepts an
 * MVNOSessionConfigRepository for injection but keeps no reference, so instances hold no state.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.config.usecase.IncreaseMvnoNotificationCount;

import javax.inject.Inject;

public class IncreaseMvnoNotificationCountInteractor implements IncreaseMvnoNotificationCount {

    @Inject
    public IncreaseMvnoNotificationCountInteractor(MVNOSessionConfigRepository mvnoSessionConfigRepository) {
    }
}
