/*
 * An injectable class with no state or methods and no dependencies.
 */
package com.elrefen.messenger.util;

import javax.inject.Inject;

public class ExtendedFileProviderWrapper {

    @Inject
    public ExtendedFileProviderWrapper() {
    }
}
