/*
 * A binary lock built on a one-permit Semaphore, so lock and unlock may be called from different
 * threads.
 */
package com.elrefen.chat.groupcreator.di;

import com.elrefen.chat.groupcreator.state.GroupCreationProcessLock;
import com.elrefen.commons.log.Logger;

import java.util.concurrent.Semaphore;

import javax.inject.Inject;

/**
 * Class to be used as lock in the {@link GroupCreationFlowSynchronizer}. This class is thread safe.
 *
 * Initial state: not locked.
 */
public class SynchronizedObjectGroupCreationLocked implements GroupCreationProcessLock {

    public final Semaphore semaphore;

    @Inject
    public SynchronizedObjectGroupCreationLocked() {
        this.semaphore = new Semaphore(1);
    }

    @Override
    public void lock() {
        // unlock does not take this monitor, so a thread waiting in acquire here can still be
        // released by another thread.
        synchronized (semaphore) {
            try {
                semaphore.acquire();
            } catch(InterruptedException e) {
                Logger.error("SyncronizedObjectGroupCreationLocked", "Error while trying to lock group creation process.");
                semaphore.acquireUninterruptibly();
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void unlock() {
        // Semaphore.release adds a permit even without a matching acquire, so each unlock should
        // follow one lock.
        semaphore.release();
    }
}
