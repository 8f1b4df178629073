package com.elrefen.messenger.tweaks.domain;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.elrefen.deferred.Deferred;

public final class InstanceIdTokenListener implements OnCompleteListener {
    private final Deferred deferred;

    public InstanceIdTokenListener(Deferred deferred) {
        this.deferred = deferred;
    }

    public final void onComplete(Task task) {
        // getResult throws for a failed task, so only success resolves the deferred with the
        // token; a failure is rejected by the DeferredFailureListener added beside this one.
        if (task.isSuccessful()) {
            this.deferred.resolve(((InstanceIdResult) task.getResult()).getToken());
        }
    }
}
