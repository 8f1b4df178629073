/*
 * Picks an auto-login probe for a config. It asks one of two injected providers for an instance,
 * hands that instance the config, and returns it. The probe therefore holds its config before any
 * caller gets it.
 */
package com.elrefen.messenger.global.novum.network;

import com.elrefen.messenger.global.novum.domain.model.AutoLoginConfig;
import com.elrefen.messenger.global.novum.network.autologin.AutoLogin;
import com.elrefen.messenger.global.novum.network.autologin.HttpGetAutoLogin;
import com.elrefen.messenger.global.novum.network.autologin.NotSupportedAutoLogin;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The auto-login probe for a config: a GET to its URL, or none (an empty result) when the server
 * gave no URL.
 */
public class AutoLoginFactory {

    /**
     * Providers rather than instances, so only the provider for the chosen branch is asked for an
     * object.
     */
    public final Provider<HttpGetAutoLogin> httpGetAutoLoginProvider;
    public final Provider<NotSupportedAutoLogin> notSupportedAutoLoginProvider;

    @Inject
    public AutoLoginFactory(Provider<HttpGetAutoLogin> httpGetAutoLoginProvider,
            Provider<NotSupportedAutoLogin> notSupportedAutoLoginProvider) {
        this.httpGetAutoLoginProvider = httpGetAutoLoginProvider;
        this.notSupportedAutoLoginProvider = notSupportedAutoLoginProvider;
    }

    public AutoLogin create(AutoLoginConfig config) {
        // A null URL and an empty URL both mean no probe. For example, url "" gives
        // NotSupportedAutoLogin, and any non-empty URL gives HttpGetAutoLogin. The config itself
        // must not be null.
        AutoLogin autoLogin = config.getUrl() == null || config.getUrl().isEmpty()
                ? notSupportedAutoLoginProvider.get() : httpGetAutoLoginProvider.get();
        // Done on both branches, so the not-supported probe also carries its config.
        autoLogin.setConfig(config);
        return autoLogin;
    }
}
