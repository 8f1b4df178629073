/*
 * Shows a confirm dialog when the user asks to leave verification and passes the answer to the
 * hosting activity. onAttach takes the activity as a DialogResponseListener and throws
 * IllegalStateException if it is not one. The two buttons call onAbandon or onCancel on it. The
 * activity supplies injection through InjectionComponentProvider.
 */
package com.elrefen.messenger.verifyphone.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCDialogFragment;
import com.elrefen.messenger.R;

import dagger.Subcomponent;

public class AskForLogoutDialogFragment extends IoCDialogFragment {

    /**
     * Set only in onAttach; the button handlers use it without a null check, which holds because
     * Android builds the dialog after attachment.
     */
    public DialogResponseListener listener;

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof DialogResponseListener) {
            listener = (DialogResponseListener) activity;
        } else {
            throw new IllegalStateException("Activity for this fragment must implement DialogResponseListener");
        }
    }

    @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Together with setCanceledOnTouchOutside below, this keeps the back key and outside taps
        // from closing the dialog, so the two buttons are the only way out.
        setCancelable(false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.verify_phone_exit_dialog_title_when_mandatory)
                .setMessage(R.string.verify_phone_exit_dialog_message_when_mandatory)
                .setPositiveButton(R.string.verify_phone_exit_dialog_abandon, (dialogInterface, i) -> listener.onAbandon())
                    .setNegativeButton(R.string.verify_phone_exit_dialog_not_abandon, (dialogInterface, i) -> listener.onCancel())
                    .create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override public Injector<AskForLogoutDialogFragment> createInjector(IoCActivity activity) {
        return activity.injectorOfType(InjectionComponentProvider.class)
                .getAskForLogoutInjectionComponent();
    }

    public interface InjectionComponentProvider {
        InjectionComponent getAskForLogoutInjectionComponent();
    }

    @FragmentSingleton @Subcomponent
    public interface InjectionComponent extends Injector<AskForLogoutDialogFragment> {
    }
}
