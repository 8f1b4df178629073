/*
 * Contract for running an auto-login: the config is handed in first, then execute returns a result
 * or empty.
 */
package com.elrefen.messenger.global.novum.network.autologin;

import com.annimon.stream.Optional;
import com.elrefen.messenger.global.novum.domain.model.AutoLoginConfig;
import com.elrefen.messenger.global.novum.network.domain.AutoLoginResult;

public interface AutoLogin {

    void setConfig(AutoLoginConfig config);

    Optional<AutoLoginResult> execute();
}
