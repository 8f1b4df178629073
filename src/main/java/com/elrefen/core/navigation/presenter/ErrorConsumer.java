package com.elrefen.core.navigation.presenter;

import com.elrefen.commons.log.Logger;
import io.reactivex.functions.Consumer;

/**
 * Error handler for Rx subscriptions whose errors are only logged.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        Logger.e("ErrorConsumer", "Unhandled error in subscription", throwable);
    }

    private ErrorConsumer() {
    }
}
