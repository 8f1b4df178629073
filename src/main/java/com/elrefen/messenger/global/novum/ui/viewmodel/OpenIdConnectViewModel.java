/*
 * Backs a web login screen: loadPage sets up the callback pattern, user agent, cookies and
 * optional SMS listening, and after that the web view's callbacks (shouldOverrideUrl,
 * onPageLoading, onPageLoaded, the two error methods, updateTitle, setProgress) drive the toolbar
 * and the error flags. shouldOverrideUrl and updatePlatform read redirectPattern, so loadPage must
 * run before any navigation callback. SMS events arrive over the event bus, which this object
 * joins in onStart and leaves in unregisterBus. A code matched in an SMS is handed to the callback
 * given to loadPage. Each visited URL is also labelled with a platform name and added to an
 * observable debug log.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.squareup.otto.Subscribe;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.SmsReceivedEvent;
import com.elrefen.messenger.global.novum.domain.SmsTimeoutEvent;
import com.elrefen.messenger.global.novum.usecase.ClearCookies;
import com.elrefen.messenger.ui.viewmodel.ToolBarWithProgressViewModel;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.verifyphone.receiver.SmsReceiverManager;
import com.elrefen.web.UriParser;
import com.elrefen.web.UserAgentDecoratorFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class OpenIdConnectViewModel {
    /**
     * Used with find(), so both market: links and Play Store web links are sent to a new task by
     * shouldOverrideUrl.
     */
    public static final Pattern marketUrlPattern =
            Pattern.compile("^(market:\\/\\/|https:\\/\\/play\\.google\\.com)(.*)");
    public static final Pattern operatorAuthPattern = java.util.regex.Pattern.compile("https:\\/\\/login(.*)\\.carrier\\.example\\/(.*)");
    public static final Pattern fourthPlatformPattern = Pattern.compile("(.*)service-hub\\.example(.*)");
    public final ToolBarWithProgressViewModel toolBar;
    public final LoginNavigator navigator;
    public final UserAgentDecoratorFactory userAgentFactory;
    public final AppUtils appUtils;
    public final ClearCookies clearCookies;
    public final BusQueue busQueue;
    public final SmsReceiverManager smsReceiverManager;
    public final Login4pConfigFlags configFlags;
    public final UriParser uriParser;

    /**
     * Set to true only by onFatalPageError. Together with pageError it lets updateTitle tell a
     * fatal error from a recoverable one while the error view is shown.
     */
    public boolean pageErrored;
    /**
     * Becomes true when loadPage receives null. When false, back simply finishes the activity.
     */
    public boolean closeOnBack;
    public LoginMode loginMode;
    public String url;

    public Pattern redirectPattern;
    /**
     * Empty when loadPage received no pattern, and then received SMS bodies are ignored.
     */
    public Optional<Pattern> smsCodePattern;
    public CodeAutoFillCallback autoFillCallback;

    public final ObservableField<String> userAgent = new ObservableField<>();
    public final ObservableField<String> pageUrl = new ObservableField<>();
    public final ObservableField<String> smsSenderFilter = new ObservableField<>();
    public final ObservableBoolean pageError = new ObservableBoolean();
    public final ObservableBoolean fourPlatformEnabled = new ObservableBoolean();
    public final ObservableBoolean passwordVisible = new ObservableBoolean();
    public final ObservableField<String> platformName = new ObservableField<>();
    public final ObservableField<String> lastUrl = new ObservableField<>();
    public final ObservableField<String> debugLog = new ObservableField<>();

    @Inject
    public OpenIdConnectViewModel(final ToolBarWithProgressViewModel toolBar,
                                  final LoginNavigator navigator,
                                  final UserAgentDecoratorFactory userAgentFactory,
                                  final AppUtils appUtils, final ClearCookies clearCookies,
                                  final BusQueue busQueue, SmsReceiverManager smsReceiverManager,
                                  Login4pConfigFlags configFlags, UriParser uriParser) {
        this.toolBar = toolBar;
        this.navigator = navigator;
        this.userAgentFactory = userAgentFactory;
        this.appUtils = appUtils;
        this.clearCookies = clearCookies;
        this.busQueue = busQueue;
        this.smsReceiverManager = smsReceiverManager;
        this.configFlags = configFlags;
        this.uriParser = uriParser;
    }

    /**
     * callBackUrl is compiled as a regular expression, not matched literally, so characters such
     * as '.' or '?' keep their regex meaning. An invalid or null value makes Pattern.compile
     * throw.
     */
    public void loadPage(String url, String subMenuTitle, String callBackUrl,
                         String smsFilter, String smsCodePattern, Boolean closeOnBack,
                         CodeAutoFillCallback autoFillCallback, LoginMode loginMode) {
        this.url = url;
        this.autoFillCallback = autoFillCallback;
        this.closeOnBack = closeOnBack == null ? true : closeOnBack;
        this.loginMode = loginMode;

        toolBar.setEnabled(true);
        toolBar.showProgress(true);
        pageError.set(false);
        clearCookies.execute();
        pageUrl.set(subMenuTitle);
        toolBar.setEnabled(false);
        smsSenderFilter.set(smsFilter);
        this.closeOnBack = closeOnBack == null ? true : closeOnBack;
        // Must come before updatePlatform on the next line, because updatePlatform reads
        // redirectPattern.
        redirectPattern = Pattern.compile(callBackUrl);
        updatePlatform(subMenuTitle);
        this.smsCodePattern = Optional.ofNullable(smsCodePattern).map(Pattern::compile);
        // When AppUtils has no version suffix, an empty suffix is appended.
        userAgent.set(userAgentFactory.create(this.url).withSuffix(appUtils.getVersionSuffix().orElse("")).build());

        // The receiver starts only when a sender filter was given. stopSmsReceiver repeats the
        // same check, so start and stop stay paired.
        if (hasSmsSenderFilter()) {
            smsReceiverManager.start();
        }
    }

    /**
     * With closeOnBack false, back finishes the activity at once. Otherwise the login mode picks
     * the target: DEFAULT asks to exit, UPGRADE_AUTOLOGIN goes to main, and any other mode asks to
     * log out and exit.
     */
    public void onBackPressed() {
        if (!closeOnBack) {
            navigator.finishActivity();
        } else if (loginMode == LoginMode.DEFAULT) {
            navigator.confirmExit();
        } else if (loginMode == LoginMode.UPGRADE_AUTOLOGIN) {
            navigator.goToMain();
        } else {
            navigator.confirmLogoutAndExit();
        }
    }

    /**
     * The fourth-platform pattern is tested first, so a URL that also matches the operator or
     * callback pattern is still labelled "4th platform".
     */
    public final void updatePlatform(final String url) {
        if (fourthPlatformPattern.matcher(url).find()) {
            platformName.set("4th platform");
        } else if (operatorAuthPattern.matcher(url).find() || redirectPattern.matcher(url).find()) {
            platformName.set("Novum");
        } else {
            platformName.set("OB");
        }

        lastUrl.set(url);

        // Starts from an empty string on the first call. Nothing in this class clears debugLog, so
        // it grows with every URL seen.
        String log = debugLog.get() != null ? debugLog.get() : "";
        debugLog.set(ProviderAndStringUtils.newStringBuilder(log, "\n\n===\n\n").append(platformName.get()).append("\n\n").append(url).toString());
    }

    public void onPageLoaded() {
        Logger.log("OpenIdConnectViewModel", "onPageLoaded");

        // A load that finishes after an error leaves the progress and error state as they are, so
        // the error view stays up.
        if (pageError.get()) {
            return;
        }

        toolBar.showProgress(false);
        pageError.set(false);
        pageErrored = false;
    }

    public void onPageLoading() {
        Logger.log("OpenIdConnectViewModel", "onPageLoading");

        toolBar.showProgress(true);
        pageError.set(false);
        pageErrored = false;
    }

    public void unregisterBus() {
        busQueue.unregister(this);
    }

    public void onStart() {
        busQueue.register(this);
        fourPlatformEnabled.set(configFlags.isLogin4pEnabled());
    }

    public void notifyUrlChanged() {
        pageUrl.notifyChange();
    }

    public void togglePasswordVisibility() {
        passwordVisible.set(!passwordVisible.get());
    }

    @Subscribe
    public void onSmsCodeReceived(SmsReceivedEvent smsReceivedEvent) {
        // matcher.group() returns the whole first match. With a pattern of \d{6} and the body
        // "code 123456 sent", the callback receives "123456". The callback is the one stored by
        // loadPage.
        smsCodePattern.executeIfPresent(pattern -> {
            Matcher matcher = pattern.matcher(smsReceivedEvent.getBody());
            if (matcher.find()) {
                String code = matcher.group();
                autoFillCallback.onCodeReceived(code);
            }
        });
    }

    @Subscribe
    public void onSmsTimeoutEvent(SmsTimeoutEvent timeoutEvent) {
        // Stops the receiver without checking the sender filter, unlike stopSmsReceiver.
        smsReceiverManager.stop();
    }

    public void onFatalPageError(int error, String description) {
        Logger.log("OpenIdConnectViewModel", "onPageError: " + error + " " + description);
        toolBar.showProgress(false);
        pageError.set(true);
        pageErrored = true;
    }

    public void stopSmsReceiver() {
        if (hasSmsSenderFilter()) {
            smsReceiverManager.stop();
        }
    }

    public void updateTitle(final String title) {
        // The title is kept while a recoverable error is showing (pageError true, pageErrored
        // false). A fatal error still lets the title change.
        if (pageError.get() && !pageErrored) {
            return;
        }

        toolBar.setTitle(title == null || title.toLowerCase().startsWith("http") ? "" : title);
    }

    /**
     * Returns true when the URL is handled here and the web view must not load it. The checks run
     * in order: a callback match goes to progress, then market links, then target=new_window links
     * open externally.
     */
    public boolean shouldOverrideUrl(final String url) {
        Logger.log("OpenIdConnectViewModel", "NavigateToUrl: " + url);
        updatePlatform(url);
        Uri uri = uriParser.parse(url);
        if (redirectPattern.matcher(url).find()) {
            navigator.openIdConnectProgress(url, loginMode);
            return true;
        } else if (marketUrlPattern.matcher(url).find()) {
            navigator.openUrlInNewTask(url);
            return true;
        } else if (uri != null && uri.isHierarchical() &&
                "new_window".equals(uri.getQueryParameter("target"))) {
            navigator.openUrlExternal(url);
            return true;
        }
        return false;
    }

    public void setProgress(int progress) {
        toolBar.setProgress(progress);
    }

    public void onRecoverablePageError(int error, String description) {
        Logger.log("OpenIdConnectViewModel", "onPageError: " + error + " " + description);

        toolBar.showProgress(false);
        pageError.set(true);
        pageErrored = false;
    }

    /**
     * An empty string still counts as a filter. Only null disables SMS listening.
     */
    public final boolean hasSmsSenderFilter() {
        return smsSenderFilter.get() != null;
    }

    public interface CodeAutoFillCallback {
        void onCodeReceived(String code);
    }
}
