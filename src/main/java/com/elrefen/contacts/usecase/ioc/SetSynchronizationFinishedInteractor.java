/*
 * Answers the sync run's request to mark the contacts synchronization finished by passing the call
 * straight to the sync config repository, with nothing read or checked here.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.domain.SyncConfigRepository;
import com.elrefen.contacts.usecase.SetSynchronizationFinished;

import javax.inject.Inject;

public class SetSynchronizationFinishedInteractor implements SetSynchronizationFinished {

    public final SyncConfigRepository syncConfigRepository;

    @Inject
    public SetSynchronizationFinishedInteractor(SyncConfigRepository syncConfigRepository) {
        this.syncConfigRepository = syncConfigRepository;
    }

    @Override
    public void execute() {
        syncConfigRepository.setSynchronizationFinished();
    }
}
