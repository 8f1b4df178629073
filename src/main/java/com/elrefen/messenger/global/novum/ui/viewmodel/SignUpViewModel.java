/*
 * Drives the sign-up form. The constructor starts loading the sign-up metadata, and
 * onMetadataLoaded uses it to decide which fields are shown and required and then enables the
 * form. submitSignUp validates the fields against that metadata and then calls the password
 * sign-up. The social path goes through onSocialLoginResult. Both paths end in
 * navigator.navigateTo on success or onSignUpError on failure, and onSignUpError can retry
 * whichever path failed. The loading flag feeds the toolbar title through a property callback.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;
import com.elrefen.messenger.global.novum.domain.model.SignUpMetadata;
import com.elrefen.messenger.global.novum.usecase.LoadSignUpMetadata;
import com.elrefen.messenger.global.novum.usecase.SignUpWithPassword;
import com.elrefen.messenger.global.novum.usecase.SignUpWithSocialOAuth;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;

import javax.inject.Inject;

public class SignUpViewModel {

    public final ObservableField<String> introText = new ObservableField<>();
    public final ObservableBoolean fullNameEnabled = new ObservableBoolean();
    public final ObservableField<String> fullName = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> fullNameError = new ObservableField<>();
    public final ObservableBoolean passwordRequired = new ObservableBoolean();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> passwordError = new ObservableField<>();
    public final ObservableBoolean termsEnabled = new ObservableBoolean();
    public final ObservableField<CharSequence> conditionsText = new ObservableField<>();
    public final ObservableBoolean optionalFieldVisible = new ObservableBoolean();
    public final ObservableBoolean formEnabled = new ObservableBoolean();
    public final ObservableBoolean loading = new ObservableBoolean();

    public final ToolBarViewModel toolBar;
    public final LoadSignUpMetadata loadMetadata;
    public final SignUpWithPassword signUpWithPassword;
    public final SignUpWithSocialOAuth signUpWithSocialOAuth;
    public final LoginNavigator navigator;
    public final ResourceProvider resourceProvider;
    public final FeedbackFactory feedbackFactory;
    public final Context context;

    /**
     * Null until onMetadataLoaded runs. While it is null, submitSignUp treats the form as invalid.
     */
    public SignUpMetadata metadata;

    @Inject
    public SignUpViewModel(final ToolBarViewModel toolBar,
            final LoadSignUpMetadata loadMetadata,
            final SignUpWithPassword signUpWithPassword,
            final SignUpWithSocialOAuth signUpWithSocialOAuth,
            final LoginNavigator navigator,
            final ResourceProvider resourceProvider,
            final FeedbackFactory feedbackFactory,
            @ForActivity final Context context) {
        this.toolBar = toolBar;
        this.loadMetadata = loadMetadata;
        this.signUpWithPassword = signUpWithPassword;
        this.signUpWithSocialOAuth = signUpWithSocialOAuth;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
        this.feedbackFactory = feedbackFactory;
        this.context = context;

        this.toolBar.setTitle(R.string.novum_sign_up_title);
        // The mask drops the alpha byte, so a themed colour 0xFF1A73E8 becomes 0x1A73E8 and
        // renders as "#1A73E8". %06X zero-pads, so blue 0x0000FF gives "#0000FF".
        int conditionsHighlightColor =
                MediaSessionCompat.colorFromThemeAttribute(this.context, R.attr.colorTextLink) & 0xffffff;
        conditionsText.set(this.resourceProvider.getText(
                R.string.novum_sign_up_footer_conditions_and_privacy,
                String.format("<font color=\"#%06X\">", conditionsHighlightColor), "</font>"));
        // Every change of loading switches the toolbar between the loading title and the normal
        // title, so callers only need to set loading.
        loading.addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(() -> {
            final int toolbarText = loading.get()
                    ? R.string.novum_sign_up_title_when_loading
                    : R.string.novum_sign_up_title;
            this.toolBar.setTitle(toolbarText);
        }));

        // The done callback runs on the UI thread, and until it does the form stays disabled.
        this.loadMetadata.execute().done((Done.UI<SignUpMetadata>) this::onMetadataLoaded);
    }

    public void startFacebookLogin() {
        navigator.startFacebookLogin();
    }

    public void startGoogleLogin() {
        navigator.startGoogleLogin();
    }

    public void openLogin() {
        // Goes to login the way onSignUpError does (the phone login): the metadata names no target.
        navigator.openPhoneLogin();
    }

    /**
     * Runs in two stages. The full-name check runs only when the metadata marks email as required,
     * first through metadata.getEmailError and then for null or empty input. The password check
     * runs only if that stage passed, so a full-name error leaves any previous passwordError
     * unchanged.
     */
    public void submitSignUp() {
        boolean validForm = true;

        if (metadata != null) {
            if (!metadata.isEmailOptional()) {
                String fullName = this.fullName.get();
                Optional<String> fullNameError = metadata.getEmailError(fullName);
                if (fullNameError.isPresent()) {
                    this.fullNameError.set(fullNameError.get());
                    validForm = false;
                } else if (fullName == null || fullName.isEmpty()) {
                    this.fullNameError.set(
                            resourceProvider.getString(R.string.novum_sign_up_full_name_required));
                    validForm = false;
                } else {
                    this.fullNameError.set(null);
                }
            }
        } else {
            validForm = false;
        }

        if (validForm) {
            if (metadata.isRequiresPassword()) {
                String password = this.password.get();
                Optional<String> passwordError = metadata.getPasswordError(password);
                if (passwordError.isPresent()) {
                    this.passwordError.set(passwordError.get());
                    validForm = false;
                } else if (password == null || password.isEmpty()) {
                    this.passwordError.set(
                            resourceProvider.getString(R.string.novum_sign_up_password_required));
                    validForm = false;
                } else {
                    this.passwordError.set(null);
                }
            }
        }

        if (validForm) {
            formEnabled.set(false);
            loading.set(true);
            // Submits fullName and password even when the password is not required, in which case
            // password may be null. onSignUpError gets an empty Optional so that a retry resubmits
            // this form.
            signUpWithPassword.signUp(fullName.get(), this.password.get())
                    .done((Done.UI<LoginStep>) navigator::navigateTo)
                    .fail((FailCallback) ((Fail.UI<SignUpError>) error -> onSignUpError(error, (Optional) Optional.empty())));
        }
    }

    public void goBack() {
        navigator.confirmAbort();
    }

    /**
     * Must run on the UI thread, since it sets observables bound to the view. formEnabled is set
     * last, so the form becomes usable only after every field flag reflects the metadata.
     */
    public final void onMetadataLoaded(SignUpMetadata metadata) {
        this.metadata = metadata;

        fullNameEnabled.set(!metadata.isEmailOptional());
        email.set(metadata.getEmailHint());
        passwordRequired.set(metadata.isRequiresPassword());
        nickname.set(metadata.getPasswordHint());
        termsEnabled.set(metadata.isTermsAccepted());
        optionalFieldVisible.set(metadata.isRequiresBirthday());

        introText.set(
                metadata.isRequiresPassword() ? resourceProvider.getString(R.string.novum_sign_up_intro)
                        : resourceProvider.getString(
                                R.string.novum_sign_up_intro_without_password));
        formEnabled.set(true);
    }

    /**
     * On success the token is exchanged for a login step. On failure loading is cleared, and only
     * two error positions show a dialog; every other error is silently dropped.
     */
    public void onSocialLoginResult(final SocialLoginResult socialLoginResult) {
        if (socialLoginResult.isSuccess()) {
            loading.set(true);
            signUpWithSocialOAuth.execute(socialLoginResult.token)
                    .done((Done.UI<LoginStep>) navigator::navigateTo)
                    .fail((FailCallback) ((Fail.UI<SignUpError>) error -> onSignUpError(error, Optional.of(socialLoginResult))));
        } else {
            loading.set(false);
            // Error types are matched by their position in SocialLoginResult's error enum
            switch (socialLoginResult.getErrorType().ordinal()) {
                case 3:
                    // Choosing the second, try-again option returns NEGATIVE and restarts the same
                    // social login through dispatchSocialLogin.
                    feedbackFactory.showResourceDialogWithOptions(
                            R.string.novum_sign_up_error_email_permissions_title,
                            R.string.novum_sign_up_error_email_permissions_message,
                            R.string.dialog_generic_option_ok,
                            R.string.novum_sign_up_error_email_permissions_try_again)
                            .done((Done.UI<FeedbackFactory.Result>) userSelection -> {
                                if (userSelection == FeedbackFactory.Result.NEGATIVE) {
                                    dispatchSocialLogin(socialLoginResult);
                                }
                            });
                    break;
                case 0:
                    feedbackFactory
                            .showResourceDialog(R.string.novum_sign_up_error_unknown_title,
                                    R.string.novum_sign_up_error_unknown_message);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only "facebook" and "google" start a login. Any other service name does nothing.
     */
    public final void dispatchSocialLogin(SocialLoginResult socialLoginResult) {
        String loginServiceName = socialLoginResult.getServiceName();
        switch (loginServiceName) {
            case "facebook":
                startFacebookLogin();
                break;
            case "google":
                startGoogleLogin();
                break;
        }
    }

    /**
     * Re-enables the form and clears loading before any dialog, so the user can edit again
     * whatever the error.
     */
    public final void onSignUpError(SignUpError error, Optional<SocialLoginResult> socialLoginResult) {
        formEnabled.set(true);
        loading.set(false);

        // Errors are matched by their position in SignUpError
        switch (error.ordinal()) {
            case 0:
                feedbackFactory.showNotConnectedDialog().done((Done.UI<FeedbackFactory.Result>) userSelection -> {
                    if (userSelection == FeedbackFactory.Result.POSITIVE) {
                        // A retry repeats the path that failed: the social login when a result is
                        // present, otherwise submitSignUp with the current field values.
                        socialLoginResult.executeIfPresent(this::dispatchSocialLogin).executeIfAbsent(this::submitSignUp);
                    }
                });
                break;
            case 1:
                // Sends the user to phone login instead of showing a dialog.
                navigator.openPhoneLogin();
                break;
            default:
                feedbackFactory.showResourceDialog(R.string.novum_sign_up_error_unknown_title,
                        R.string.novum_sign_up_error_unknown_message);
                break;
        }
    }
}
