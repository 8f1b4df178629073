package com.elrefen.messenger.global;

/**
 * One shared Runnable whose run does nothing, for callers that need one.
 */
public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    public final void run() {
    }

    private NoOpRunnable() {
    }
}
