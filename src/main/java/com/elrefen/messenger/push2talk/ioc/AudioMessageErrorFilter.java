/*
 * Shared immediate fail filter that hands an API error to AudioMessageApiClientImpl's static
 * handler, then replaces it with null for later fail handlers.
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.deferred.Fail;
import com.elrefen.messenger.push2talk.ioc.AudioMessageApiClientImpl;
import com.elrefen.neo.core.requestsender.ApiError;

public final class AudioMessageErrorFilter implements Fail.Filter.Immediately {
    public static final AudioMessageErrorFilter INSTANCE = new AudioMessageErrorFilter();

    @Override
    public final Object filter(Object error) {
        // The error is handed to onMarkAsListenedError, then the failure value becomes null.
        AudioMessageApiClientImpl.onMarkAsListenedError((ApiError) error);
        // If onMarkAsListenedError throws, this line is never reached and the exception escapes
        // the filter.
        return null;
    }

    private AudioMessageErrorFilter() {
    }
}
