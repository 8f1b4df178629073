/*
 * Maps an EmptyApiResult success to null, through one shared instance.
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.deferred.Done;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

public final class EmptyApiResultNullFilter implements Done.Filter.Immediately {
    public static final EmptyApiResultNullFilter INSTANCE = new EmptyApiResultNullFilter();

    @Override
    public final Object filter(Object result) {
        // A result of another type throws ClassCastException; null passes the cast and still gives
        // null.
        EmptyApiResult emptyApiResult = (EmptyApiResult) result;
        return null;
    }

    private EmptyApiResultNullFilter() {
    }
}
