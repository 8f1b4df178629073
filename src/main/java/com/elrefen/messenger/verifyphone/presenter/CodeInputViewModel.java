package com.elrefen.messenger.verifyphone.presenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.messenger.verifyphone.view.CodeInputListener;

import javax.inject.Inject;

/**
 * Code entry step, bound to screen_verification_code_input: the typed code goes to the listener
 * (the host activity), as does a request for a new code.
 */
public class CodeInputViewModel {

    public final ObservableField<DeliveryMode> nextDeliveryMode = new ObservableField<>();
    public final ObservableField<VerificationError> lastError = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> code = new ObservableField<>();
    public CodeInputListener listener;

    @Inject
    public CodeInputViewModel() {
    }

    public void setListener(CodeInputListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }

    public ObservableField<DeliveryMode> nextDeliveryMode() {
        return nextDeliveryMode;
    }

    public ObservableField<VerificationError> lastError() {
        return lastError;
    }

    public ObservableBoolean loading() {
        return loading;
    }

    public void setState(StateData state) {
        nextDeliveryMode.set(state.getNextDelivery());
        lastError.set(state.getLastError().orElse(null));
    }

    /** The code entered: an error shown for the last one is cleared. */
    public void submitCode() {
        if (listener != null) {
            lastError.set(null);
            listener.onCodeEntered(code.get());
        }
    }

    public void requestResend() {
        if (listener != null) {
            listener.onResendRequested();
        }
    }
}
