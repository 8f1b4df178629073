/*
 * Hosts the phone verification flow. VerifyPhonePresenter decides what to show and calls back
 * through VerifyPhoneView, while this activity swaps the phone input, code input or loading
 * fragment into R.id.content and shows dialogs. Step fragments report input through
 * PhoneInputListener, CodeInputListener and DialogResponseListener, which are forwarded to the
 * presenter. Flow state lives in a StateData over a Bundle: onCreate rebuilds it from saved state
 * plus intent extras and hands it to presenter.setState, and onSaveInstanceState gives the
 * presenter a StateData over the outgoing bundle. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.elrefen.messenger.verifyphone.view;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.signup.view.SignUpAbortConfirmationFactory;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.CountryCodeSerializer;
import com.elrefen.messenger.verifyphone.domain.LoadingMode;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.messenger.verifyphone.presenter.VerifyPhonePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SuppressWarnings("ConstantConditions")
public class VerifyPhoneActivity extends IoCActivity
		implements VerifyPhoneView, PhoneInputListener, CodeInputListener, DialogResponseListener {

	@Inject public LoadingFragmentProvider loadingFragmentProvider;

	@Inject public PhoneInputFragmentProvider phoneInputFragmentProvider;

	@Inject public CodeInputFragmentProvider codeInputFragmentProvider;

	@Inject public RetryTomorrowDialogFragmentProvider retryTomorrowDialogFragmentProvider;

	@Inject public AskForLogoutDialogFragmentProvider askForLogoutDialogFragmentProvider;

	@Inject public VerifyPhonePresenter presenter;

	@Inject public SignUpAbortConfirmationFactory signUpAbortConfirmationFactory;

	@Inject public FeedbackFactory feedbackFactory;

	@Inject public CountryCodeSerializer countryCodeSerializer;

	@Inject public BugSnagWrapper bugSnagWrapper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_verify_phone);
		final Toolbar toolbar = findViewById(R.id.action_bar);
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(getString(R.string.verify_phone_toolbar_title));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}

		presenter.attachView(this);

		// On first launch an empty bundle is used, so StateData starts blank; after recreation the
		// bundle from onSaveInstanceState is read instead.
		final Bundle bundleData = savedInstanceState == null ? new Bundle() : savedInstanceState;
		final StateData stateData = new StateData(bundleData, countryCodeSerializer);

		// Intent extras are laid over the restored state on every onCreate, and only when present,
		// so a missing extra keeps whatever was restored.
		final String callback = getIntent().getStringExtra("extra_callback");
		if (callback != null) {
			stateData.setCallbackUrl(callback);
		}

		final ComponentName callbackActivity = getIntent().getParcelableExtra("extra_callback_activity");
		if (callbackActivity != null) {
			stateData.setCallbackComponentName(callbackActivity);
		}

		final String firstPageTitleTextOverride =
				getIntent().getStringExtra("extra_first_page_title_text_override");
		if (firstPageTitleTextOverride != null) {
			stateData.setFirstPageTitleTextOverride(firstPageTitleTextOverride);
		}

		// setState comes last so the presenter sees the merged state; attachView has already run,
		// so the presenter can call view methods straight away.
		presenter.setState(stateData);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Map<String, String> breadcrumbData = new HashMap<>();
		breadcrumbData.put("intentData", intent.toString());
		bugSnagWrapper.leaveBreadcrumbWithMetadata("OnNewIntent in VerifyPhoneActivity", breadcrumbData);
		// The flow restarts from a blank state; the new intent is only logged, and its extras are
		// not read.
		StateData stateData = new StateData(new Bundle(), countryCodeSerializer);
		presenter.setState(stateData);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// This StateData wraps outState, the same bundle onCreate wraps again on recreation.
		final StateData stateData = new StateData(outState, countryCodeSerializer);

		presenter.loadState(stateData);
	}

	@Override
	public void onDestroy() {
		// Detached before super.onDestroy, while the activity is still intact.
		presenter.detachView();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		// The toolbar up arrow goes through onBackPressed, so both take the same cancel path.
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never pops fragments or finishes the activity by itself;
		// cancelVerification handles it.
		presenter.cancelVerification();
	}

	@Override
	public void onPhoneSubmitted(String countryCode, String phoneNumber) {
		presenter.setPhoneNumber(countryCode, phoneNumber);
	}

	@Override
	public void showPhoneInput(StateData stateData) {

		// If the same step is already on screen it is updated in place: its inline loading is
		// cleared and the new state pushed to it; otherwise a fresh fragment replaces the content.
		if (isFragmentShown(PhoneInputFragment.class)) {
			hideStepLoading();
			getCurrentStep().setState(stateData);
		} else {
			final Fragment fragment = phoneInputFragmentProvider.create(stateData);

			showFragment(fragment);
		}
	}

	@Override
	public void onCountryCodesAvailable(List<CountryCode> countryCodes) {
		presenter.setCountryCodes(countryCodes);
	}

	@Override
	public void onCodeEntered(String code) {
		presenter.submitCode(code);
	}

	@Override
	public void onResendRequested() {
		// The number is challenged again, as after its first submit, so a new code is sent.
		final StateData stateData = new StateData(new Bundle(), countryCodeSerializer);
		presenter.loadState(stateData);
		// Set after loadState, so this step replaces any step that call put in the StateData.
		stateData.setCurrentStep(Step.SECURE_SMS_LISTENING);
		presenter.setState(stateData);
	}

	@Override
	public void onInputCancelled() {
		presenter.cancelVerification();
	}

	@Override
	public void showCodeInput(StateData stateData) {

		if (isFragmentShown(CodeInputFragment.class)) {
			hideStepLoading();
			getCurrentStep().setState(stateData);
		} else {
			final Fragment fragment = codeInputFragmentProvider.create(stateData);

			showFragment(fragment);
		}
	}

	@Override
	public void showLoading(LoadingMode mode) {
		// Step fragments show their own inline progress; anything else in R.id.content, or
		// nothing, is replaced by a LoadingFragment for the given mode.
		if (getSupportFragmentManager().findFragmentById(R.id.content) instanceof StepView) {
			getCurrentStep().showLoading();
		} else {
			showFragment(loadingFragmentProvider.create(mode));
		}
	}

	@Override
	public void setHomeButtonEnabled(boolean enabled) {
		final ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(enabled);
			actionBar.setDisplayShowHomeEnabled(enabled);
		}
	}

	@Override
	public void showTooManyCodeRetries() {
		hideStepLoading();

		// Only a restart option is offered (the second option is null), so whatever result
		// arrives, the flow restarts.
		feedbackFactory.showTextDialogWithOptions(getString(R.string.verify_phone_too_many_code_retries_title),
				getString(R.string.verify_phone_too_many_code_retries_message),
				getString(R.string.verify_phone_too_many_code_retries_restart),
				null
		).done((Done.UI<FeedbackFactory.Result>) result -> presenter.restart());
	}

	@Override
	public void showVerificationFailureChoice() {
		signUpAbortConfirmationFactory.show()
				.done((Done.UI<FeedbackFactory.Result>) result -> {
					// Only POSITIVE restarts; NEGATIVE or any other result cancels, the reverse of
					// the default in handleFeedbackResult.
					if (result == FeedbackFactory.Result.POSITIVE) {
						presenter.restart();
					} else {
						presenter.cancelVerification();
					}
				});
	}

	@Override
	public void showAlreadyVerifiedSoftOnSignUp() {
		hideStepLoading();
		handleFeedbackResult(
				feedbackFactory.showResourceDialogWithOptions(R.string.verify_phone_already_verified_soft_title,
						R.string.verify_phone_already_verified_soft_message_on_sign_up,
						R.string.verify_phone_already_verified_soft_continue,
						R.string.verify_phone_already_verified_soft_login
				));
	}

	@Override
	public void showAlreadyVerifiedHardOnSignUp() {
		String title = getString(R.string.verify_phone_already_verified_hard_title);
		String message = getString(R.string.verify_phone_already_verified_hard_message_on_sign_up_without_brand,
				getString(R.string.messenger_app_name)
		);
		String okOption = getString(R.string.dialog_generic_option_ok);
		String loginOption = getString(R.string.verify_phone_already_verified_hard_login);

		hideStepLoading();
		handleFeedbackResult(feedbackFactory.showTextDialogWithOptions(title, message, okOption, loginOption));
	}

	@Override
	public void showAlreadyVerifiedSoftOnLogin() {
		hideStepLoading();
		handleFeedbackResult(
				feedbackFactory.showResourceDialogWithOptions(R.string.verify_phone_already_verified_soft_title,
						R.string.verify_phone_already_verified_soft_message_on_login,
						R.string.verify_phone_already_verified_soft_continue,
						R.string.verify_phone_already_verified_soft_logout_and_login
				));
	}

	@Override
	public void showAlreadyVerifiedHardOnLogin() {
		final String title = getString(R.string.verify_phone_already_verified_hard_title);
		final String message =
				getString(R.string.verify_phone_already_verified_hard_message_on_login_without_brand,
						getString(R.string.messenger_app_name)
				);
		final String okOption = getString(R.string.dialog_generic_option_ok);
		final String logoutAndLoginOption =
				getString(R.string.verify_phone_already_verified_hard_logout_and_login);

		hideStepLoading();
		handleFeedbackResult(
				feedbackFactory.showTextDialogWithOptions(title, message, okOption, logoutAndLoginOption));

	}

	@Override
	public void showAskForLogout() {
		final AskForLogoutDialogFragment askForLogoutDialog = askForLogoutDialogFragmentProvider.create();

		hideStepLoading();
		// Shown as a tagged dialog fragment; commitAllowingStateLoss lets this run even after
		// state was saved, though the dialog may then not be restored.
		getSupportFragmentManager().beginTransaction()
				.add(askForLogoutDialog, "tag_ask_for_exit_dialog")
				.commitAllowingStateLoss();
	}

	@Override
	public void showRetryTomorrow() {
		final RetryTomorrowDialogFragment retryTomorrowDialog = retryTomorrowDialogFragmentProvider.create();

		hideStepLoading();
		// Added the same way as the logout dialog; its OK button comes back through
		// onRetryDialogConfirmed.
		getSupportFragmentManager().beginTransaction()
				.add(retryTomorrowDialog, "tag_retry_tomorrow_dialog")
				.commitAllowingStateLoss();
	}

	// DialogResponseListener
	@Override
	public void onRetryDialogConfirmed() {
		presenter.restart();
	}

	@Override
	public void onAbandon() {
		// Leaving was confirmed: the waiting exit step runs.
		presenter.refreshState();
	}

	@Override
	public void onCancel() {
		presenter.cancelVerification();
	}

	public final void hideStepLoading() {
		// Needs a StepView in R.id.content: getCurrentStep casts, so another fragment there throws
		// ClassCastException and an empty container gives a NullPointerException here.
		getCurrentStep().hideLoading();
	}

	public final StepView getCurrentStep() {
		return (StepView) getSupportFragmentManager().findFragmentById(R.id.content);
	}

	public final boolean isFragmentShown(Class<? extends Fragment> fragmentClass) {
		final Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content);

		// Compares exact classes, so a subclass of fragmentClass does not count as shown.
		return currentFragment != null && currentFragment.getClass() == fragmentClass;
	}

	public final void showFragment(Fragment fragment) {
		// replace drops whatever R.id.content held, and the transaction is not added to the back
		// stack.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content, fragment)
				.commitAllowingStateLoss();
	}

	public final void handleFeedbackResult(Promise<FeedbackFactory.Result, Void, Void> feedbackPromise) {
		feedbackPromise.done((Done.UI<FeedbackFactory.Result>) result -> {
			// NEGATIVE cancels; POSITIVE and any other result restart the flow, the reverse
			// default of showVerificationFailureChoice.
			if (result == FeedbackFactory.Result.NEGATIVE) {
				presenter.cancelVerification();
			} else {
				presenter.restart();
			}
		});
	}

	@Override
	public Injector<VerifyPhoneActivity> createInjector(AppInjectionComponent appInjectionComponent) {
		// The app component is cast to ApplicationInjectionComponent to reach this activity's
		// component, built with an AppActivityModule for this activity.
		return ((ApplicationInjectionComponent) appInjectionComponent).verifyPhoneInjectionComponent(
				new AppActivityModule(this));
	}

	/**
	 * Extending each fragment's InjectionComponentProvider lets this one component hand out the
	 * child subcomponents that those fragments' createInjector methods ask for.
	 */
	@ActivitySingleton
	public interface InjectionComponent extends Injector<VerifyPhoneActivity>,
			CodeInputFragment.InjectionComponentProvider, LoadingFragment.InjectionComponentProvider,
			PhoneInputFragment.InjectionComponentProvider,
			AskForLogoutDialogFragment.InjectionComponentProvider,
			RetryTomorrowDialogFragment.InjectionComponentProvider,
			ErrorDialogFragment.InjectionComponentProvider {
	}
}
