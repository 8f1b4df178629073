package unnamed;

import com.elrefen.deferred.Fail;
import com.elrefen.messenger.push2talk.ioc.AudioMessageApiClientImpl;
import com.elrefen.neo.core.requestsender.ApiError;

public final class AudioMessageErrorFilter implements Fail.Filter.Immediately {
    public static final AudioMessageErrorFilter INSTANCE = new AudioMessageErrorFilter();

    @Override
    public final Object filter(Object t) {
        // The error is handed to onMarkAsListenedError, then the failure value becomes null.
        AudioMessageApiClientImpl.onMarkAsListenedError((ApiError) t);
        return null;
    }

    private AudioMessageErrorFilter() {
    }
}
