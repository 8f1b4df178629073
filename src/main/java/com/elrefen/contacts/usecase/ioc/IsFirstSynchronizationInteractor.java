/*
 * Reports a first synchronization as long as the sync config repository says synchronization has
 * not finished.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.domain.SyncConfigRepository;
import com.elrefen.contacts.usecase.IsFirstSynchronization;

import javax.inject.Inject;

public class IsFirstSynchronizationInteractor implements IsFirstSynchronization {

    public final SyncConfigRepository syncConfigRepository;

    @Inject
    public IsFirstSynchronizationInteractor(SyncConfigRepository syncConfigRepository) {
        this.syncConfigRepository = syncConfigRepository;
    }

    @Override
    public boolean execute() {
        // Inverts the stored finished flag: a repository answering false means this returns true.
        return !syncConfigRepository.isSynchronizationFinished();
    }
}
