/*
 * Checks that CodeInputViewModel shows the next delivery mode and the last error taken from
 * StateData, and that it passes a submitted code to its listener. After release it passes nothing
 * on; by the end of the test the error is gone.
 */
package com.elrefen.messenger.verifyphone.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.messenger.verifyphone.view.CodeInputListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CodeInputViewModelTest {

    @Test
    public void stateShowsThenTypedCodeGoesToTheListenerAndClearsTheError() {
        // The serializer is null; only the setters and the view model's reads use this state.
        StateData state = new StateData(new Bundle(), null);
        // These two values are set before setState, so the view model must read them when it
        // binds.
        state.setNextDelivery(DeliveryMode.CALL);
        state.setLastError(VerificationError.INVALID_CODE);
        List<String> entered = new ArrayList<>();
        CodeInputViewModel viewModel = new CodeInputViewModel();
        viewModel.setListener(new CodeInputListener() {
            @Override public void onCodeEntered(String code) { entered.add(code); }
            @Override public void onResendRequested() { entered.add("resend"); }
        });

        viewModel.setState(state);
        assertEquals(DeliveryMode.CALL, viewModel.nextDeliveryMode().get());
        assertEquals(VerificationError.INVALID_CODE, viewModel.lastError().get());

        // Sets the code field directly, as the typed text.
        viewModel.code.set("1234");
        viewModel.submitCode();
        // Released before the resend request, and "resend" never appears in the list, so the
        // listener no longer receives calls.
        viewModel.release();
        viewModel.requestResend();
        assertEquals(List.of("1234"), entered);
        // The error shown earlier is cleared by the end of the submit and release.
        assertNull(viewModel.lastError().get());
    }
}
