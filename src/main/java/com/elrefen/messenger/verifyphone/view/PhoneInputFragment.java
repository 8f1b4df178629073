/*
 * Phone number entry step: it collects a number and a country code and forwards every click and
 * text change to PhoneInputPresenter, which drives the screen back through the PhoneInputView
 * methods here. Starting values and any earlier error travel in the arguments bundle from
 * newInstance. onAttach reads them into presenter.init, so the presenter is set up before
 * onViewCreated binds the views and calls presenter.onViewCreated. The country code picker is a
 * separate activity whose answer returns in onActivityResult. Error dialogs go through the
 * activity's fragment manager under one tag, so a restored dialog can be rewired to this
 * fragment's listener.
 */
package com.elrefen.messenger.verifyphone.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Optional;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.adapter.ScreenTransitionController;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCFragment;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.text.VoidTextWatcher;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.CountryCodeSerializer;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.messenger.verifyphone.presenter.PhoneInputPresenter;

import dagger.Subcomponent;

import java.util.List;

import javax.inject.Inject;

public class PhoneInputFragment extends IoCFragment
	implements PhoneInputView {

	@Inject
	public PhoneInputPresenter presenter;

	@Inject public ErrorDialogFragmentProvider errorDialogFragmentProvider;

	@Inject
	public CountryCodeSerializer countryCodeSerializer;

	@Inject
	public ScreenTransitionController screenTransitionController;

	public TextView titleView;
	public TextView infoLinkView;
	public TextView countryCodeView;
	public EditText phoneNumberEditText;
	public IndeterminateProgressButton verifyButton;
	public TextInputLayout phoneNumberInputLayout;
	public View rootView;

	/**
	 * Only the values onAttach reads are copied out of StateData; the error is stored as its
	 * String.valueOf text and left out when absent.
	 */
	public static PhoneInputFragment newInstance(StateData stateData) {

		final Bundle args = new Bundle();
		args.putString("default_phone_country_code", stateData.getDefaultPhoneCountryCode());
		args.putString("default_phone_number", stateData.getDefaultPhoneNumber());
		args.putString("first_page_title_text_override", stateData.getFirstPageTitleTextOverride());

		final Optional<VerificationError> error = stateData.getError();
		if (error.isPresent()) {
			args.putString("error_code", String.valueOf(error.get()));
		}

		PhoneInputFragment fragment = new PhoneInputFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.screen_verification_phone_input, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		stateSaved = false;

		rootView = view;

		titleView = view.findViewById(R.id.verification_title);

		infoLinkView = view.findViewById(R.id.verify_phone_info_link);
		infoLinkView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.onInfoLinkClicked();
			}
		});

		phoneNumberEditText = view.findViewById(R.id.verify_phone_number);
		verifyButton = view.findViewById(R.id.verify_phone);
		phoneNumberInputLayout = view.findViewById(R.id.text_input_et_verify_phone_number);

		verifyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.submitPhone(phoneNumberEditText.getText().toString());
			}
		});

		countryCodeView = view.findViewById(R.id.country_code);
		countryCodeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.onCountryCodeClicked();
			}
		});

		phoneNumberEditText = view.findViewById(R.id.verify_phone_number);
		phoneNumberEditText.addTextChangedListener(new VoidTextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				presenter.onPhoneNumberChanged();
			}

		});

		// instanceof is false for null, so with no dialog under the tag nothing is rewired.
		final Fragment errorDialog = getActivity().getSupportFragmentManager().findFragmentByTag("tag_error_dialog");
		if (errorDialog instanceof ErrorDialogFragment) {
			((ErrorDialogFragment) errorDialog).setListener(errorDialogListener);
		}

		// Runs last, after every view field and listener is set, because the presenter may call
		// back into any of them.
		presenter.onViewCreated();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The host must implement PhoneInputListener; checking at attach time fails at once
		// instead of on the first callback.
		if (!(activity instanceof PhoneInputListener)) {
			throw new IllegalStateException("Activity for this fragment must implement PhoneInputListener");
		}

		final PhoneInputListener listener = (PhoneInputListener) activity;

		final Bundle args = getArguments();
		final String defaultPhoneCountryCode = args.getString("default_phone_country_code");
		final String defaultPhoneNumber = args.getString("default_phone_number");
		final String firstPageTitleTextOverride = args.getString("first_page_title_text_override");

		// Init happens in onAttach, before onViewCreated, so the presenter already holds its view,
		// listener and defaults when presenter.onViewCreated runs.
		presenter.init(this, listener, defaultPhoneCountryCode, defaultPhoneNumber, firstPageTitleTextOverride,
				getErrorFromArguments(args));

		screenTransitionController.navigateToScreen(Screen.REGISTRATION_VERIFY_NUMBER);
	}

	private Optional<VerificationError> getErrorFromArguments(Bundle args) {

		// A missing or empty error_code gives an empty Optional; otherwise the stored name is
		// turned back into a VerificationError.
		final String storedError = getArguments().getString("error_code");

		return !StringUtils.isNotEmpty(storedError)
				? Optional.<VerificationError>empty()
				: Optional.ofNullable(VerificationError.valueOf(storedError));
	}

	@Override
	public void setTitle(String title) {
		titleView.setText(title);
	}

	@Override
	public void showContent() {
		rootView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showInfoLink() {
		infoLinkView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showCountryCode(CountryCode countryCode) {

		// Name and dial code fill the verify_phone_country_code_format string; enabling the view
		// undoes the disabling done by showLoading.
		countryCodeView.setText(getString(R.string.verify_phone_country_code_format, countryCode.getCountryName(),
				countryCode.getDialCode()));
		countryCodeView.setEnabled(true);
	}

	/** Also handed, in onViewCreated, to an error dialog that the activity's recreation restored. */
	private final ErrorDialogFragmentListener errorDialogListener = new ErrorDialogFragmentListener() {
		@Override
		public void onPositiveClicked() {
			presenter.onErrorConfirmed();
		}

		@Override
		public void onNegativeClicked() {
			presenter.onErrorDismissed();
		}
	};

	@Override
	public void showErrorDialog(int titleResId) {
		// Each dialog gets the shared listener. It is only added while this fragment is attached,
		// since getActivity is null otherwise, and commitAllowingStateLoss lets it be added even
		// after state was saved.
		final ErrorDialogFragment dialog = errorDialogFragmentProvider.create();

		dialog.setListener(errorDialogListener);

		if (isAdded()) {
			getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "tag_error_dialog").commitAllowingStateLoss();
		}
	}

	@Override
	public void openCountryCodePicker(List<CountryCode> countryCodes) {

		final Intent intent = new Intent(getContext(), CountryCodePickerActivity.class);
		final Bundle countryCodesBundle = countryCodeSerializer.serialize(countryCodes);
		intent.putExtras(countryCodesBundle);

		// Request code 1 marks the picker launch; onActivityResult matches on it.
		startActivityForResult(intent, 1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A picker answer carries the chosen code as an int extra, or -1 if the extra is missing.
		// Any other result is handed to each non-null child fragment, so nested fragments still
		// receive results that arrive here.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			presenter.onCountryCodeSelected(data.getIntExtra("selected_country_code", -1));
		} else {
			stateSaved = false;
			final FragmentManager childFragmentManager = this.getChildFragmentManager();
			if (childFragmentManager != null) {
				final List<Fragment> fragments = childFragmentManager.getFragments();
				if (fragments != null) {
					for (final Fragment fragment : fragments) {
						if (fragment != null) {
							fragment.onActivityResult(requestCode, resultCode, data);
						}
					}
				}
			}
		}
	}

	@Override
	public void setPhoneNumber(String phoneNumber) {
		phoneNumberEditText.setText(phoneNumber);
	}

	@Override
	public void showError(int errorText) {
		phoneNumberInputLayout.setError(getString(errorText));
		// The error text is set and the error row turned on; clearError reverses both.
		phoneNumberInputLayout.setErrorEnabled(true);
	}

	@Override
	public void clearError() {
		phoneNumberInputLayout.setError(null);
		phoneNumberInputLayout.setErrorEnabled(false);
	}

	@Override
	public void showLoading() {
		// While a request runs, the verify button shows progress and the info link and country
		// code stop taking clicks.
		verifyButton.setShowProgress(true);
		infoLinkView.setEnabled(false);
		countryCodeView.setEnabled(false);
	}

	@Override
	public void hideLoading() {
		// With no view, e.g. before onCreateView has run, the view fields are not bound yet, so
		// nothing is touched.
		if (getView() == null) {
			return;
		}
		verifyButton.setShowProgress(false);
		infoLinkView.setEnabled(true);
		countryCodeView.setEnabled(true);
	}

	@Override
	public void setState(StateData stateData) {
		// State pushed by the activity goes straight to the presenter, which redraws this view.
		presenter.setState(stateData);
	}

	@FragmentSingleton
	@Subcomponent
	public interface InjectionComponent extends Injector<PhoneInputFragment> {
	}

	/**
	 * The subcomponent comes from the host activity's component via injectorOfType;
	 * VerifyPhoneActivity.InjectionComponent declares phoneInputFragmentComponent.
	 */
	@Override
	public Injector<PhoneInputFragment> createInjector(IoCActivity activity) {
		return activity.injectorOfType(InjectionComponentProvider.class).phoneInputFragmentComponent();
	}

	public interface InjectionComponentProvider {
		InjectionComponent phoneInputFragmentComponent();
	}
}
