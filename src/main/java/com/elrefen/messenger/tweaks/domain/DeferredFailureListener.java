package com.elrefen.messenger.tweaks.domain;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.elrefen.deferred.Deferred;

/** Rejects the deferred with the failure of the task it listens to (InstanceIdTokenListener resolves it). */
public final class DeferredFailureListener implements OnFailureListener {
    private final Deferred deferred;

    public DeferredFailureListener(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        this.deferred.reject(exception);
    }
}
