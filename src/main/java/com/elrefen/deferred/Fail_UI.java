package com.elrefen.deferred;

/** A {@link Fail.UI} for Kotlin SAM constructors: {@code Fail_UI { error -> ... }}. */
public interface Fail_UI<F> extends Fail.UI<F> {
}
