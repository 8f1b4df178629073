/*
 * Shows an alert dialog for a deactivated account and routes the user's choice either through an
 * AccountDeactivatedPresenter or straight to the caller's callback.
 */
package com.elrefen.messenger.login.ui;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.login.ui.presenter.AccountDeactivatedPresenter;

import javax.inject.Inject;
import javax.inject.Provider;


public class AccountDeactivatedFlowFactory {

	public final Activity activity;
	public final Provider<AccountDeactivatedPresenter> presenterProvider;

	@Inject public AccountDeactivatedFlowFactory(
			@ForActivity Context context,
			Provider<AccountDeactivatedPresenter> presenterProvider) {
		// The injected context must be an Activity; any other Context throws ClassCastException
		// here, at construction.
		activity = (Activity) context;
		this.presenterProvider = presenterProvider;
	}

	public void show(String loginResponse, AccountDeactivatedFlowCallback callback) {
		// A presenter is requested from the provider on each show() and given the callback before
		// the dialog is built, so the continue path can report back.
		AccountDeactivatedPresenter presenter = presenterProvider.get();
		presenter.setFlowCallback(callback);
		// Dismiss and cancel go straight to the callback, while only the continue button goes
		// through the presenter along with loginResponse.
		AlertDialog alertDialog = new AlertDialog.Builder(activity)
				.setTitle(R.string.error_deactivated_account_title)
				.setMessage(R.string.error_deactivated_account_message)
				.setPositiveButton(R.string.error_login_account_deactivate_option_continue,
						new AccountDeactivatedClickListener(presenter, loginResponse))
				.setNegativeButton(R.string.error_login_account_deactivate_option_dismiss,
						(dialog, which) -> callback.onDismiss())
				.setOnCancelListener(dialog -> callback.onCancel())
				.create();
		alertDialog.show();
	}
}
