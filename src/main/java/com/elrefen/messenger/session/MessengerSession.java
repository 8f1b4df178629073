/*
 * Singleton-scoped session state: the current user, account-dependant preferences, the last
 * application config response with its arrival time, and the locale used to wrap contexts. Locale
 * getters and setters delegate to SimpleLocaleUtils. Both context-wrapping methods also attach the
 * localized context to ResourceProvider, so later resource lookups follow the chosen language.
 * clearSessionData resets the user, the config timestamp and the preferences, then notifies the
 * registered listeners. The listener list is locked on its own monitor, so registration never runs
 * in the middle of a notification from another thread.
 */
package com.elrefen.messenger.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.commons.log.Logger;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.ui.adapter.LoadLocale;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.config.usecase.GetLocaleConfig;
import com.elrefen.messenger.login.network.GetApplicationConfigResponse;
import com.elrefen.messenger.util.LocaleUtils;
import com.elrefen.messenger.util.SimpleLocaleUtils;
import com.elrefen.messenger.util.TimeProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class MessengerSession implements LocaleUtils, LoadLocale {
    public final SimpleLocaleUtils localeUtils;
    public final SharedPreferences accountPreferences;
    public final TimeProvider timeProvider;
    public final ResourceProvider resourceProvider;
    public final UserInfo userInfo;
    /**
     * Guarded by synchronizing on the list itself; both addSessionClearListener and
     * notifySessionClearListeners take that lock.
     */
    public final List<SessionClearListener> sessionClearListeners;
    public final GetLocaleConfig localeConfigGetter;
    public GetApplicationConfigResponse applicationConfigResponse;
    /**
     * -1 means no config has arrived since construction or the last clear; otherwise it holds a
     * TimeProvider monotonic reading.
     */
    public long lastConfigUpdateTime = -1L;

    public static MessengerSession sInstance;

    public MessengerSession(UserInfo userInfo, SimpleLocaleUtils localeUtils,
                            GetLocaleConfig localeConfigGetter,
                            @AccountDependant SharedPreferences accountPreferences,
                            TimeProvider timeProvider,
                            ResourceProvider resourceProvider) {
        this.localeUtils = localeUtils;
        this.userInfo = userInfo;
        this.accountPreferences = accountPreferences;
        this.timeProvider = timeProvider;
        this.resourceProvider = resourceProvider;
        sessionClearListeners = new ArrayList<>();
        this.localeConfigGetter = localeConfigGetter;
    }

    public void addSessionClearListener(SessionClearListener listener) {
        synchronized (sessionClearListeners) {
            sessionClearListeners.add(listener);
        }
    }

    /**
     * The user, timestamp and preferences are reset before listeners run, so listeners already see
     * an empty session. apply() writes to disk asynchronously, while the in-memory preferences are
     * empty at once.
     */
    public void clearSessionData() {
        Logger.d("MessengerSession", "clearSessionData");

        userInfo.clearCurrentUser();
        lastConfigUpdateTime = -1L;

        SharedPreferences.Editor editor = accountPreferences.edit();
        editor.clear();
        editor.apply();

        notifySessionClearListeners();
    }

    public GetApplicationConfigResponse getApplicationConfigResponse() {
        return applicationConfigResponse;
    }

    public long getLastConfigUpdateTime() {
        return lastConfigUpdateTime;
    }

    /**
     * Listeners run on the caller's thread while the lock is held. A listener that registers
     * another listener during the loop changes the list mid-iteration, and the iterator then
     * throws ConcurrentModificationException.
     */
    public final void notifySessionClearListeners() {
        synchronized (sessionClearListeners) {
            for (SessionClearListener listener : sessionClearListeners) {
                listener.onSessionCleared();
            }
        }
    }

    @Override
    public void setLocale(String locale) {
        localeUtils.setPhoneLanguage(locale);
    }

    @Override
    public String getLocale() {
        return localeUtils.getLanguageTag();
    }

    @Override
    public Context wrapContext(Context context) {
        // Example: if localeUtils yields en and LocaleConfig holds fr, a logged-in session builds
        // an fr context. With no current user it stays en, even though the config holds fr.
        String locale = localeUtils.getLanguageTagOrDefault();
        LocaleConfig config = localeConfigGetter.getLocaleConfig();
        // A configured locale overrides the default one only while a user is logged in
        if (userInfo.getCurrentUser().isPresent() && config.getLocale().isPresent()) {
            locale = config.getLocale().get();
        }
        Context localizedContext = localeUtils.createLocalizedContext(context, locale);
        resourceProvider.attachContext(localizedContext);
        return localizedContext;
    }

    /**
     * Unlike wrapContext, this ignores LocaleConfig and the login state and always uses
     * localeUtils' tag or its default.
     */
    public Context applyCurrentLocale(Context context) {
        Context localizedContext = localeUtils.createLocalizedContext(
                context, localeUtils.getLanguageTagOrDefault());
        resourceProvider.attachContext(localizedContext);
        return localizedContext;
    }

    public void setApplicationConfigResponse(
            GetApplicationConfigResponse applicationConfigResponse) {
        this.applicationConfigResponse = applicationConfigResponse;
        // The timestamp comes from the monotonic clock, so compare it only with other
        // getMonotonicMillis readings, never with wall-clock time.
        this.lastConfigUpdateTime = timeProvider.getMonotonicMillis();
    }
}
