/*
 * A Func1 whose call accepts any model and does nothing, shared through one instance.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import com.elrefen.commons.base.Func1;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookViewModel;

/** No-op consumer of {@link PhoneBookViewModel}. */
public final class PhoneBookModelConsumer implements Func1 {
    /**
     * Holds no state, so sharing it across callers is harmless.
     */
    public static final PhoneBookModelConsumer INSTANCE = new PhoneBookModelConsumer();

    private PhoneBookModelConsumer() {
    }

    @Override
    public void call(Object model) {
        /* no-op */
    }
}
