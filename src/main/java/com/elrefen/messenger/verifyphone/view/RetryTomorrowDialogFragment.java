/*
 * A blocking alert that tells the user to retry tomorrow; its single OK button reports back
 * through the host activity's DialogResponseListener. onAttach stores the activity as the listener
 * before onCreateDialog builds the dialog. With back and outside touches both switched off, OK is
 * the only way the user can close it, so each user dismissal reaches onRetryDialogConfirmed.
 */
package com.elrefen.messenger.verifyphone.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.elrefen.common.ui.OkCancelDialogBuilder;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCDialogFragment;
import com.elrefen.messenger.R;

import dagger.Subcomponent;

public class RetryTomorrowDialogFragment extends IoCDialogFragment {

	public DialogResponseListener listener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Fails at attach time if the activity cannot receive the answer.
		if (!(activity instanceof DialogResponseListener)) {
			throw new IllegalStateException(
					"Activity for this fragment must implement DialogResponseListener");
		}
		listener = (DialogResponseListener) activity;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Not cancelable, so the back key does not close the dialog.
		setCancelable(false);

		AlertDialog dialog = new AlertDialog.Builder(getActivity())
				.setTitle(R.string.verify_phone_retry_tomorrow_title)
				.setMessage(R.string.verify_phone_retry_tomorrow_message)
				.setPositiveButton(R.string.dialog_generic_option_ok,
						new OkCancelDialogBuilder.OnPositiveButtonClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
							                    int which) {
								listener.onRetryDialogConfirmed();
							}
						}).create();

		// Outside touches are ignored as well, leaving OK as the only exit.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@FragmentSingleton
	@Subcomponent
	public interface InjectionComponent extends Injector<RetryTomorrowDialogFragment> {
	}

	/**
	 * The subcomponent comes from the host activity's component via injectorOfType;
	 * VerifyPhoneActivity.InjectionComponent declares retryTomorrowDialogFragmentComponent.
	 */
	@Override
	public Injector<RetryTomorrowDialogFragment> createInjector(IoCActivity activity) {
		return activity.injectorOfType(InjectionComponentProvider.class).retryTomorrowDialogFragmentComponent();
	}

	public interface InjectionComponentProvider {
		InjectionComponent retryTomorrowDialogFragmentComponent();
	}
}
