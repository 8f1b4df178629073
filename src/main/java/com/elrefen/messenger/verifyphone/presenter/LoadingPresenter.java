/*
 * Picks the message for the loading step from the mode given to attach and hands it to the view
 * when start runs. Call attach first, since start reads both the view and the mode.
 */
package com.elrefen.messenger.verifyphone.presenter;

import com.elrefen.messenger.R;
import com.elrefen.messenger.verifyphone.domain.LoadingMode;
import com.elrefen.messenger.verifyphone.view.LoadingView;

import javax.inject.Inject;

/**
 * Shows, in the verify-phone loading step, the message of what is being waited for.
 */
public class LoadingPresenter {

    public LoadingView view;
    public LoadingMode mode;

    @Inject
    public LoadingPresenter() {
    }

    public void attach(LoadingView view, LoadingMode mode) {
        this.view = view;
        this.mode = mode;
    }

    public void start() {
        // A null mode makes this switch throw. Any mode other than the three named ones falls
        // through to the exit message.
        switch (mode) {
            case WAITING_FOR_SMS:
                view.showMessage(R.string.verify_phone_waiting_for_sms);
                break;
            case WAITING_FOR_CALL:
                view.showMessage(R.string.verify_phone_waiting_for_call);
                break;
            case VALIDATING_CODE:
                view.showMessage(R.string.verify_phone_validating_code);
                break;
            default:
                view.showMessage(R.string.verify_phone_waiting_for_exit);
                break;
        }
    }
}
