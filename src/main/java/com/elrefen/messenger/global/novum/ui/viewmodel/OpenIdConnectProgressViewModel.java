package com.elrefen.messenger.global.novum.ui.viewmodel;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Progress;
import com.elrefen.messenger.cloudcontacts.domain.Feedback;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.LoginStepType;
import com.elrefen.messenger.global.novum.domain.model.OpenIdConnectError;

import javax.inject.Inject;

/**
 * Finishes the OpenID Connect login with the code of the callback URL and routes to the step the
 * server returns. A step that arrives while the screen is paused is routed on the next resume.
 */
public class OpenIdConnectProgressViewModel {

    public final LoginRepository loginRepository;
    public final LoginNavigator navigator;

    public final ObservableField<String> loadingText = new ObservableField<>();
    public final ObservableField<String> oidcResult = new ObservableField<>();
    public final ObservableBoolean loadingVisible = new ObservableBoolean();
    public final ObservableBoolean loginVisible = new ObservableBoolean();
    public final ObservableBoolean escalation = new ObservableBoolean();

    private boolean returnToStart;
    private boolean resumed;
    private boolean disposed;
    private LoginStep pendingStep;

    @Inject
    public OpenIdConnectProgressViewModel(LoginRepository loginRepository, LoginNavigator navigator) {
        this.loginRepository = loginRepository;
        this.navigator = navigator;
    }

    public void init(String returnUrl, boolean returnToStart, boolean isEscalationMode) {
        this.returnToStart = returnToStart;
        escalation.set(isEscalationMode);
        oidcResult.set(returnUrl);
        loadingVisible.set(true);
        String code = returnUrl == null ? null : Uri.parse(returnUrl).getQueryParameter("code");
        loginRepository.loginWithOpenId(code)
            .progress((Progress<LoginProgress>) progress -> loadingText.set(progress.getDescription()))
            .done((Done.UI<LoginStep>) step -> {
                pendingStep = step;
                routePendingStep();
            })
            .fail((Fail.UI<OpenIdConnectError>) error -> {
                loadingVisible.set(false);
                // A "feedback" status carries the server's dialog: it is routed as the code and
                // password logins route theirs, and the dialog decides where to go next.
                if (error.getTitle() != null) {
                    pendingStep = new LoginStep(LoginStepType.FEEDBACK, new Feedback(error.getTitle(),
                        error.getDescription(), error.getMainLabel(), error.getMain()), null);
                    routePendingStep();
                    return;
                }
                if (disposed) {
                    return;
                }
                // Without a start screen to return to (an added or escalated account), the
                // screen closes back to the logged account.
                if (returnToStart) {
                    navigator.routeAfterFlow();
                } else {
                    navigator.finishActivity();
                }
            });
    }

    public void onResume() {
        resumed = true;
        routePendingStep();
    }

    /** Back during the login asks before giving the flow up. */
    public void onBackPressed() {
        navigator.confirmAbort();
    }

    public void dispose() {
        disposed = true;
    }

    private void routePendingStep() {
        if (pendingStep == null || !resumed || disposed) {
            return;
        }
        LoginStep step = pendingStep;
        pendingStep = null;
        navigator.navigateTo(step, loginRepository.getLoginMode().orElse(LoginMode.DEFAULT));
    }
}
