package unnamed;

import com.elrefen.deferred.Fail;
import com.elrefen.neo.core.requestsender.ApiError;

public final class ApiErrorNullMapper implements Fail.Filter.Immediately {
    public static final ApiErrorNullMapper INSTANCE = new ApiErrorNullMapper();

    @Override
    public final Object filter(Object t) {
        // Immediate fail filter: every ApiError becomes a null failure value, and its details are
        // lost.
        ApiError apiError = (ApiError) t;
        return null;
    }

    private ApiErrorNullMapper() {
    }
}
