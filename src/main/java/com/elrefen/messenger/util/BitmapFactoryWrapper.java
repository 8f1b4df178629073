/*
 * An injectable, empty class that Dagger builds with no dependencies.
 */
package com.elrefen.messenger.util;

import javax.inject.Inject;

public class BitmapFactoryWrapper {

    @Inject
    public BitmapFactoryWrapper() {
    }
}
