/*
 * Wraps a StartActivity as a Kotlin no-argument function whose invoke shows that activity's
 * fallback background.
 */
package com.elrefen.messenger.global.login.view;

import com.elrefen.messenger.global.login.view.StartActivity;

import kotlin.jvm.functions.Function0;

public final class ShowFallbackBackgroundFunction implements Function0 {
    private final StartActivity activity;

    public ShowFallbackBackgroundFunction(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.showFallbackBackground();
        // Function0 must return an Object, and callers get null every time.
        return null;
    }
}
