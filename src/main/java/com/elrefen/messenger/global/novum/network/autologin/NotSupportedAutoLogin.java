/*
 * Fallback AutoLogin that ignores any config and always returns empty, so callers see the same
 * outcome as a failed attempt.
 */
package com.elrefen.messenger.global.novum.network.autologin;

import com.annimon.stream.Optional;
import com.elrefen.messenger.global.novum.domain.model.AutoLoginConfig;
import com.elrefen.messenger.global.novum.network.domain.AutoLoginResult;

import javax.inject.Inject;

public class NotSupportedAutoLogin implements AutoLogin{

    @Inject
    public NotSupportedAutoLogin() {
        // Default constructor
    }

    /**
     * Discards the config. Nothing in this class reads it.
     */
    @Override
    public void setConfig(AutoLoginConfig config) {
        // Not supported
    }

    @Override
    public Optional<AutoLoginResult> execute() {
        return Optional.empty();
    }
}
