package unnamed;

import com.elrefen.deferred.Done;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

public final class EmptyApiResultNullFilter implements Done.Filter.Immediately {
    public static final EmptyApiResultNullFilter INSTANCE = new EmptyApiResultNullFilter();

    @Override
    public final Object filter(Object t) {
        // An empty result carries no data, so success is passed on as null.
        EmptyApiResult emptyApiResult = (EmptyApiResult) t;
        return null;
    }

    private EmptyApiResultNullFilter() {
    }
}
