package com.elrefen.deferred;

/** A {@link Done.UI} for Kotlin SAM constructors: {@code Done_UI { result -> ... }}. */
public interface Done_UI<D> extends Done.UI<D> {
}
