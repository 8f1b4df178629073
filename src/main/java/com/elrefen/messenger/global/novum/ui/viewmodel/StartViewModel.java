/*
 * Drives a start screen through data-binding observables: restart fills the slides and starts
 * loading, and the click handlers respond to taps. Each method chooses one of two paths by
 * login4pConfigFlags. When it is enabled, loadConfig fetches the login configuration together with
 * the acquisition flow availability, which leads to an OpenID Connect login. Otherwise initLogin
 * yields a login step that is handed to StartStepConsumer. The mutable fields loginConfigPromise,
 * loginStepPromise and hasError are shared by these methods, so restart or loadConfig must run
 * before onLoginClicked reads a promise.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.acquisition.domain.BaseError;
import com.elrefen.acquisition.domain.FlowAvailability;
import com.elrefen.acquisition.domain.GetAcquisitionFlowAvailability;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.MultipleResults;
import com.elrefen.deferred.OneReject;
import com.elrefen.deferred.OneResult;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.StartScreenTrackerUtils;
import com.elrefen.messenger.global.login.model.StartScreenSlideFactory;
import com.elrefen.messenger.global.login.model.StartScreenSlideItem;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.InitLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginConfig;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.OpenIdConfig;
import com.elrefen.messenger.global.novum.domain.model.SmsAutoFill;
import com.elrefen.messenger.global.novum.usecase.GetLoginConfig;
import com.elrefen.messenger.global.novum.usecase.GetStatsToken;
import com.elrefen.messenger.global.novum.usecase.InitLogin;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.statistics.analytics.LoginAnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


public class StartViewModel {

    /**
     * Set by restart and replaced in onLoginClicked after a rejection; read only on the path where
     * login4p is disabled.
     */
    public Promise<LoginStep, InitLoginError, Void> loginStepPromise;
    /**
     * Set by showLoginError and by a login tap made before the config resolved. While true,
     * updateButtonVisibility hides the button and a resolved config leads to the terms dialog
     * instead of direct navigation. Only restart clears it.
     */
    public boolean hasError;

    public final Context context;
    public final LoginNavigator loginNavigator;
    public final InitLogin initLogin;
    public final StartScreenSlideFactory slideFactory;
    public final GetStatsToken getStatsToken;
    public final FeedbackFactory feedbackFactory;
    public final DeferredManager deferredManager;
    public final GetLoginConfig getLoginConfig;
    public final Login4pConfigFlags login4pConfigFlags;
    public final LoginAnalyticsTracker loginAnalyticsTracker;
    public final NetworkUtils networkUtils;

    public final GetAcquisitionFlowAvailability getAcquisitionFlowAvailability;
    public final ConnectionMonitor connectionMonitor;

    // Registered while offline so the flow availability is fetched again once connectivity returns.
    public ConnectionMonitor.ConnectivityChangeListener connectivityListener =
            this::fetchAvailability;

    public final StartScreenTrackerUtils startScreenTrackerUtils;

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean retryVisible = new ObservableBoolean();
    public final ObservableBoolean infoVisible = new ObservableBoolean();
    public final ObservableField<String> userIdentifier = new ObservableField<>("");
    public final ObservableField<String> userName = new ObservableField<>("");
    public final ObservableInt buttonVisibility = new ObservableInt(View.GONE);
    public final ObservableBoolean identifierInvalid = new ObservableBoolean();
    /**
     * Starts as all-false with a null URL, so flowVisible stays false and onFlowClicked ignores
     * taps until a fetched availability replaces it.
     */
    public final ObservableField<FlowAvailability> flowAvailability = new ObservableField<>(
            new FlowAvailability(false, false, false, null));
    public final ObservableBoolean flowVisible = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();

    /**
     * Refilled in place by restart; getSlideItems returns this same list, so anyone holding it
     * sees the refill.
     */
    public final List<StartScreenSlideItem> slideItems = new ArrayList<>();
    /**
     * Points at the newest config request; loadConfig compares its own request against this to
     * drop results from requests that were replaced.
     */
    public Promise<LoginConfig, LoginConfigError, Void> loginConfigPromise;

    @Inject
    public StartViewModel(@ForActivity Context context, LoginNavigator loginNavigator,
            InitLogin initLogin, StartScreenSlideFactory slideFactory,
            FeedbackFactory feedbackFactory,
            GetStatsToken getStatsToken, GetLoginConfig getLoginConfig,
            Login4pConfigFlags login4pConfigFlags,
            LoginAnalyticsTracker loginAnalyticsTracker, NetworkUtils networkUtils,
            GetAcquisitionFlowAvailability getAcquisitionFlowAvailability,
            DeferredManager deferredManager, ResourceProvider resourceProvider,
            ConnectionMonitor connectionMonitor,
            StartScreenTrackerUtils startScreenTrackerUtils) {
        this.context = context;
        this.loginNavigator = loginNavigator;
        this.initLogin = initLogin;
        this.slideFactory = slideFactory;
        this.feedbackFactory = feedbackFactory;
        this.getStatsToken = getStatsToken;
        this.getLoginConfig = getLoginConfig;
        this.login4pConfigFlags = login4pConfigFlags;
        this.loginAnalyticsTracker = loginAnalyticsTracker;
        this.networkUtils = networkUtils;
        this.getAcquisitionFlowAvailability = getAcquisitionFlowAvailability;
        this.deferredManager = deferredManager;
        this.connectionMonitor = connectionMonitor;
        this.startScreenTrackerUtils = startScreenTrackerUtils;

        // The title resource is a format string that takes the brand name as its argument.
        title.set(resourceProvider.getString(
                R.string.acquisition_flow_open, resourceProvider.getString(R.string.brand_name)));
    }

    /**
     * Resets the error flag and starts loading for whichever login path is enabled. With login4p,
     * the config load is silent, so failures open no dialog yet. The button stays INVISIBLE with
     * retry shown until loadConfig's final always-handler recalculates it. Without login4p, the
     * GONE set after updateButtonVisibility wins, and the login step request starts early so a
     * later tap can reuse it.
     */
    public void restart() {
        hasError = false;
        if (login4pConfigFlags.isLogin4pEnabled()) {
            loadConfig(true);
            hideLoading();
            buttonVisibility.set(View.INVISIBLE);
            retryVisible.set(true);
        } else {
            updateButtonVisibility();
            hideLoading();
            buttonVisibility.set(View.GONE);
            loginStepPromise = initLogin.execute();
            getStatsToken.execute();
        }
        // Clearing first keeps repeated restarts from duplicating slides.
        slideItems.clear();
        slideItems.addAll(slideFactory.createSlides());
        infoVisible.set(false);
    }

    public final void showProgress() {
        hideLoading();
        buttonVisibility.set(View.INVISIBLE);
        retryVisible.set(true);
    }

    public void onLoginClicked() {
        loginAnalyticsTracker.trackLoginTapped();

        if (login4pConfigFlags.isLogin4pEnabled()) {
            // An offline tap shows the not-connected dialog at once and leaves any pending config
            // request alone.
            if (!networkUtils.isConnected()) {
                showLoginError(LoginConfigError.NOT_CONNECTED);
            } else if (loginConfigPromise.isResolved()) {
                // A resolved config with an earlier error goes through the terms dialog before
                // OpenID; without an error, navigation is direct.
                if (hasError) {
                    showFeedback();
                } else {
                    navigateToLogin();
                }
            } else {
                // Marking the error here makes the reload's done-handler show the terms dialog
                // once the config arrives, so the tap is not lost. The reload is not silent, so
                // its failures are reported.
                hasError = true;
                showProgress();
                loadConfig(false);
            }
        } else {
            buttonVisibility.set(View.GONE);
            loading.set(true);
            // Only a rejected step promise is re-requested; a pending or resolved one is reused,
            // so repeated taps wait on the same request.
            if (loginStepPromise.isRejected()) {
                loginStepPromise = initLogin.execute();
            }
            loginStepPromise.done(new StartStepConsumer(this))
                    .fail(new Fail.UIContextual<InitLoginError, Context>(context) {
                        @Override public void onFail(InitLoginError initLoginError) {
                            hideLoading();
                            // Ordinal 0 is the not-connected error.
                            if (initLoginError.ordinal() != 0) {
                                feedbackFactory.showResourceDialog(
                                        R.string.novum_login_error_unknown_feedback_title,
                                        R.string.novum_login_error_unknown_feedback_message);
                            } else {
                                feedbackFactory.showResourceDialog(
                                        R.string.novum_login_error_not_connected_feedback_v2_title,
                                        R.string.novum_login_error_not_connected_feedback_v2_message);
                            }
                        }
                    });
        }
    }

    /**
     * Opens the alternative URL only for an available flow; a null or unavailable value ignores
     * the tap.
     */
    public void onFlowClicked() {
        FlowAvailability availability = flowAvailability.get();
        if (availability != null && availability.isAvailable()) {
            loginNavigator.handleUrl(availability.getAlternativeUrl());
        }
    }

    public void onNameClicked() {
        loginNavigator.openUrlExternal(userName.get());
    }

    /**
     * Does nothing until a config title has been set, since userIdentifier starts as an empty
     * string.
     */
    public void onContinueClicked() {
        if (!userIdentifier.get().isEmpty()) {
            loginAnalyticsTracker.trackTermsTapped();
            loginNavigator.openUrl(userIdentifier.get());
        }
    }

    /**
     * Waits for the current config, then opens OpenID Connect with its URL and redirect URL. The
     * SMS autofill code and reference stay null when the config has no autofill.
     */
    public final void navigateToLogin() {
        loginConfigPromise.done((Done.UI<LoginConfig>) config -> loginConfigPromise.done(
                (Done.UI<LoginConfig>) loginConfig -> {
            OpenIdConfig openIdConfig = loginConfig.getOpenIdConfig();
            SmsAutoFill smsAutoFill = loginConfig.getSmsAutoFill();
            String code = null;
            String ref = null;
            if (smsAutoFill != null) {
                code = smsAutoFill.getCode();
                ref = smsAutoFill.getReference();
            }

            loginNavigator.openOpenIdConnect(openIdConfig.getUrl(), openIdConfig.getRedirectUrl(), code, ref,
                    true, true, LoginMode.DEFAULT);
        }));
    }

    public void onHelpClicked() {
        feedbackFactory.showAcquisitionExpiredDialog();
    }

    public void showInfo() {
        infoVisible.set(true);
    }

    /**
     * Shows the terms dialog for userIdentifier. Only a POSITIVE result continues to the same
     * OpenID Connect navigation as navigateToLogin; any other result leaves the screen unchanged.
     */
    public final void showFeedback() {
        feedbackFactory.showTermsDialog(userIdentifier.get()).done((Done.UI<FeedbackFactory.Result>) result -> {
            if (result == FeedbackFactory.Result.POSITIVE) {
                loginConfigPromise.done((Done.UI<LoginConfig>) config -> loginConfigPromise.done(
                        (Done.UI<LoginConfig>) loginConfig -> {
                    OpenIdConfig openIdConfig = loginConfig.getOpenIdConfig();
                    SmsAutoFill smsAutoFill = loginConfig.getSmsAutoFill();
                    String code = null;
                    String ref = null;
                    if (smsAutoFill != null) {
                        code = smsAutoFill.getCode();
                        ref = smsAutoFill.getReference();
                    }
                    loginNavigator.openOpenIdConnect(openIdConfig.getUrl(), openIdConfig.getRedirectUrl(), code,
                            ref, true, true, LoginMode.DEFAULT);
                }));
            }
        });
    }

    public final void hideLoading() {
        loading.set(false);
    }

    /**
     * Example: with hasError false and a title of "Sign in", the result is VISIBLE. An empty title
     * or any error gives INVISIBLE. Retry is hidden either way.
     */
    public final void updateButtonVisibility() {
        buttonVisibility.set(hasError || StringUtils.isEmpty(userIdentifier.get()) ? View.INVISIBLE : View.VISIBLE);
        retryVisible.set(false);
    }

    /**
     * Starts the flow availability and login config requests together and publishes the outcome
     * once the combined promise settles. The silent flag suppresses only the error dialog, not the
     * connectivity listener registration.
     */
    public final void loadConfig(boolean silent) {
        Promise<FlowAvailability, BaseError, ?> flowPromise =
                getAcquisitionFlowAvailability.getFlowAvailability(true);
        Promise<LoginConfig, LoginConfigError, Void> configPromise =
                getLoginConfig.execute(LoginMode.DEFAULT);
        // Stored before waiting so the staleness check below can tell this request from a later
        // one.
        loginConfigPromise = configPromise;
        deferredManager.when(flowPromise, configPromise)
                .always((Always.UI<MultipleResults, OneReject>) (state, results, reject) -> {
                    // A newer load has replaced this one; only the newest request updates the
                    // screen.
                    if (configPromise != loginConfigPromise) {
                        return;
                    }
                    // Flow availability is taken from the results only when its own promise
                    // resolved. A null results array or a failed flow request yields the all-false
                    // default, so a flow failure alone does not block the config.
                    FlowAvailability flow = (results == null ? Optional.<OneResult>empty()
                            : Stream.of(results).filter(r -> r.getPromise() == flowPromise).findFirst())
                            .filter(r -> r.getPromise().state() == Promise.State.RESOLVED)
                            .map(r -> (FlowAvailability) r.getResult())
                            .orElse(new FlowAvailability(false, false, false, null));

                    // These handlers attach to the config promise itself, so they run with the
                    // config's own outcome even when the combined promise rejected because of the
                    // flow request.
                    loginConfigPromise.done((Done.UI<LoginConfig>) config -> {
                        userIdentifier.set(config.getTitle());
                        String s = config.getSubtitle();
                        userName.set(s);

                        // A non-empty subtitle sets identifierInvalid, and the flow availability
                        // from this load is then not applied.
                        identifierInvalid.set(StringUtils.isNotEmpty((CharSequence) s));

                        if (hasError) {
                            showFeedback();
                        } else if (!identifierInvalid.get()) {
                            updateFlowAvailability(flow);
                        }
                    }).fail((Fail.UI<LoginConfigError>) loginConfigError -> {
                        // Only not-connected failures subscribe to connectivity changes, so
                        // fetchAvailability retries once the network returns.
                        if (loginConfigError == LoginConfigError.NOT_CONNECTED) {
                            connectionMonitor.addListener(connectivityListener);
                        }
                        // Silent loads skip the dialog. After success or failure alike, the
                        // trailing always-handler recalculates button visibility.
                        if (!silent) {
                            showLoginError(loginConfigError);
                        }
                    }).always((Always.UI<LoginConfig, LoginConfigError>) (configState, config, error) ->
                            updateButtonVisibility());
                });
    }

    public List<StartScreenSlideItem> getSlideItems() {
        return slideItems;
    }

    public void trackSlideView(int previousIndex, int currentIndex) {
        startScreenTrackerUtils.trackSwipeScreen(previousIndex, currentIndex);
    }

    /**
     * Listener callback that ignores disconnects and keeps the listener registered. On reconnect
     * it unregisters first, so one reconnect triggers one fetch. It re-registers only if that
     * fetch fails again as not connected.
     */
    public final void fetchAvailability(boolean isConnected) {
        if (isConnected) {
            connectionMonitor.removeListener(connectivityListener);
            getAcquisitionFlowAvailability.getFlowAvailability(true)
                    .done((Done.UI<FlowAvailability>) this::updateFlowAvailability)
                    .fail((Fail.UI<BaseError>) baseError -> {
                        if (baseError == BaseError.NOT_CONNECTED) {
                            connectionMonitor.addListener(connectivityListener);
                        }
                    });
        }
    }

    /**
     * flowVisible needs both flags. For example, a flow that is available but not enabled from
     * start keeps flowVisible false, while flowAvailability still stores the value.
     */
    public final void updateFlowAvailability(FlowAvailability availability) {
        flowAvailability.set(availability);
        flowVisible.set(availability.isAvailable()
                && availability.isAccessFromStartEnabled());
    }

    /**
     * Returns the show-as-button flag of the current value, not isAvailable; a null value gives
     * false.
     */
    public boolean isFlowAvailable() {
        FlowAvailability availability = flowAvailability.get();
        return availability != null && availability.getShowAccessFromStartAsButton();
    }

    /**
     * Sets hasError so the button is hidden and a later tap on a resolved config goes through the
     * terms dialog, then shows a dialog with a single OK button.
     */
    public final void showLoginError(LoginConfigError loginConfigError) {
        hasError = true;
        int title;
        int msg;
        // Ordinal 0 is the not-connected error.
        if (loginConfigError.ordinal() != 0) {
            title = R.string.novum_login_error_unknown_feedback_title;
            msg = R.string.novum_login_error_unknown_feedback_message;
        } else {
            title = R.string.novum_login_error_not_connected_feedback_v2_title;
            msg = R.string.novum_login_error_not_connected_feedback_v2_message;
        }

        feedbackFactory.showResourceDialogWithButtons(title, msg,
                R.string.novum_login_error_ok_button);
    }
}
