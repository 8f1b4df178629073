/*
 * Backs the forgot-password screen with data binding: the email text and its inline error are
 * observable fields. submit() validates the address and only then asks SendRecoverPasswordEmail to
 * send the recovery mail. The loading flag is raised before that request and lowered in the always
 * callback, so it resets after success or failure. On success a toast is shown and the navigator
 * finishes into the main screen; on failure a generic error dialog appears. The constructor also
 * sets the toolbar title.
 */
package com.elrefen.messenger.global.login.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.commons.validator.EmailValidator;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.messenger.global.login.interactor.SendRecoverPasswordEmail;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;

import javax.inject.Inject;

public class ForgotPasswordViewModel {
    /**
     * Null sentinel written to emailError to clear the inline message once the address validates.
     */
    public final static String NO_ERROR = null;

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> emailError  = new ObservableField<>();
    public final ToolBarViewModel toolBarViewModel;
    public final ObservableBoolean loading = new ObservableBoolean();

    public final EmailValidator emailValidator;
    public final SendRecoverPasswordEmail sendRecoverPasswordEmail;
    public final LoginNavigator loginNavigator;
    public final ResourceProvider resourceProvider;
    public final FeedbackFactory feedbackFactory;

    @Inject public ForgotPasswordViewModel(ToolBarViewModel toolBarViewModel,
            EmailValidator emailValidator,
            SendRecoverPasswordEmail sendRecoverPasswordEmail,
            LoginNavigator loginNavigator,
            ResourceProvider resourceProvider,
            FeedbackFactory feedbackFactory) {
        this.toolBarViewModel = toolBarViewModel;
        this.emailValidator = emailValidator;
        this.sendRecoverPasswordEmail = sendRecoverPasswordEmail;
        this.loginNavigator = loginNavigator;
        this.resourceProvider = resourceProvider;
        this.feedbackFactory = feedbackFactory;
        toolBarViewModel.setTitle(R.string.title_bar_forgot_password);
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public ObservableField<String> getEmailError() {
        return emailError;
    }

    public ToolBarViewModel getToolBarViewModel() {
        return toolBarViewModel;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    /**
     * Only an address the validator accepts reaches the network. An address it rejects leaves
     * loading untouched and sends nothing; only the inline malformed-email text is set, and it
     * stays until a later valid submit clears it.
     */
    public void submit() {
        if (emailValidator.isValid(email.get())) {
            emailError.set(NO_ERROR);
            loading.set(true);
            // The callbacks are cast to the UI variants of Done, Fail and Always. The toast and
            // navigation happen only on success. The dialog appears only on failure. Clearing
            // loading sits in always so it is not duplicated in both branches.
            sendRecoverPasswordEmail.execute(email.get())
                    .done((Done.UI<Void>) v -> {
                        feedbackFactory.showToast(R.string.forgot_password_success_message);
                        loginNavigator.finishAndOpenMain();
                    })
                .fail((Fail.UI<Void>) v -> {
                        feedbackFactory.showResourceDialog(R.string.error_generic_title, R.string.error_generic);
                    })
                .always((Always.UI<Void, Void>) (state, resolved, rejected) -> loading.set(false));
        } else {
            emailError.set(resourceProvider.getString(R.string.error_email_malformed_inline));
        }
    }
}
