package com.elrefen.messenger.pim.storage;

import com.elrefen.deferred.DeferredFactory;

import java.util.HashSet;
import java.util.Set;
import javax.inject.Inject;

/**
 * Keeps the PIM sync settings (blacklisted account types, sync config url) in memory for the
 * running process, beside their copy in the preferences.
 */
public class InMemoryPimSyncInfoConfigStorage {

    public final DeferredFactory deferredFactory;
    public Set<String> storedSet = new HashSet<>();
    public String storedString;

    @Inject public InMemoryPimSyncInfoConfigStorage(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public synchronized void saveStoredSet(Set<String> storedSet) {
        this.storedSet = storedSet;
    }

    public synchronized void saveStoredString(String string) {
        this.storedString = string;
    }

    public synchronized void clearStored() {
        storedSet = new HashSet<>();
        storedString = null;
    }
}
