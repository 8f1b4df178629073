/*
 * An empty injectable class that holds no state and no methods.
 */
package com.elrefen.messenger.util;

import javax.inject.Inject;

public class IntentUtils {

    @Inject
    public IntentUtils() {
    }
}
