/*
 * Holds one shared no-op Action for callers that must pass a callback but need no work done.
 */
package com.elrefen.rx;

import io.reactivex.functions.Action;

public class RxDefaults {

    public static final Action emptyAction = () -> {
    };

    public static Action getEmptyAction() {
        return emptyAction;
    }
}
