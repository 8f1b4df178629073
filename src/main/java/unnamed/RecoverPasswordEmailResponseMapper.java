package unnamed;

import com.elrefen.deferred.Done;
import com.elrefen.messenger.login.network.SendRecoverPasswordEmailResponse;

public final class RecoverPasswordEmailResponseMapper implements Done.Filter.Computation {
    public static final RecoverPasswordEmailResponseMapper INSTANCE = new RecoverPasswordEmailResponseMapper();

    @Override
    public final Object filter(Object t) {
        // The response content is dropped. Callers learn of success only through a null result.
        SendRecoverPasswordEmailResponse sendRecoverPasswordEmailResponse = (SendRecoverPasswordEmailResponse) t;
        return null;
    }

    private RecoverPasswordEmailResponseMapper() {
    }
}
