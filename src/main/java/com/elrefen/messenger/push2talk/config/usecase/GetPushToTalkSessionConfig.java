/*
 * Deprecated single-method source of the current push-to-talk session config.
 */
package com.elrefen.messenger.push2talk.config.usecase;

import com.elrefen.messenger.push2talk.config.domain.PushToTalkSessionConfig;

public interface GetPushToTalkSessionConfig {

    @Deprecated
    PushToTalkSessionConfig getSessionConfig();
}
