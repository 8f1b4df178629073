/*
 * Shows a connection-error dialog with retry and cancel buttons and passes the choice to a
 * listener set through setListener. Unlike AskForLogoutDialogFragment, the listener is optional:
 * with none set, either button still closes the dialog without any callback.
 */
package com.elrefen.messenger.verifyphone.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCDialogFragment;
import com.elrefen.messenger.R;

import dagger.Subcomponent;

public class ErrorDialogFragment extends IoCDialogFragment {

    /**
     * Held only in this field, so a dialog that the system re-creates has no listener until
     * setListener runs again.
     */
    public ErrorDialogFragmentListener listener;

    public void setListener(ErrorDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Together with setCanceledOnTouchOutside below, this makes back and outside taps do
        // nothing, so the buttons are the only exit.
        setCancelable(false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.error_connection_text_toast)
                .setPositiveButton(R.string.verify_phone_generic_retry, (dialogInterface, i) -> {
                    if (listener != null) {
                        listener.onPositiveClicked();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                    if (listener != null) {
                        listener.onNegativeClicked();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override public Injector<ErrorDialogFragment> createInjector(IoCActivity activity) {
        return activity.injectorOfType(InjectionComponentProvider.class)
                .getErrorDialogInjectionComponent();
    }

    public interface InjectionComponentProvider {
        InjectionComponent getErrorDialogInjectionComponent();
    }

    @FragmentSingleton @Subcomponent
    public interface InjectionComponent extends Injector<ErrorDialogFragment> {
    }
}
