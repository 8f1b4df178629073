/*
 * Two no-argument signals a caller can receive: one for success, one for failure.
 */
package com.elrefen.common.imageloader.interfaces;

public interface Callback {
    void onSuccess();

    void onFailure();
}
