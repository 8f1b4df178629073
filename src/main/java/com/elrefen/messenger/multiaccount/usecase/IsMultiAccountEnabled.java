/*
 * Declares one query that answers with a plain boolean whether multi-account mode is enabled.
 */
package com.elrefen.messenger.multiaccount.usecase;

public interface IsMultiAccountEnabled {
    boolean isEnabled();
}
