/*
 * Wraps the activity's setupVideoBackground call as a Kotlin Function0 that can be invoked later.
 */
package com.elrefen.messenger.global.login.view;

import com.elrefen.messenger.global.login.view.StartActivity;

import kotlin.jvm.functions.Function0;

public final class SetupVideoBackgroundFunction implements Function0 {
    private final StartActivity activity;

    public SetupVideoBackgroundFunction(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.setupVideoBackground();
        // The call gives no value, so invoke returns null.
        return null;
    }
}
