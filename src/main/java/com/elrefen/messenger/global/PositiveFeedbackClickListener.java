package com.elrefen.messenger.global;

import android.view.View;

import com.elrefen.deferred.Deferred;
import com.elrefen.messenger.global.FeedbackFactory;

/**
 * Turns a view click into resolving the given Deferred with the POSITIVE feedback result.
 */
public final class PositiveFeedbackClickListener implements View.OnClickListener {
    private final Deferred deferred;

    public PositiveFeedbackClickListener(Deferred deferred) {
        this.deferred = deferred;
    }

    public final void onClick(View view) {
        // The clicked view is not consulted; every click resolves the same Deferred.
        this.deferred.resolve(FeedbackFactory.Result.POSITIVE);
    }
}
