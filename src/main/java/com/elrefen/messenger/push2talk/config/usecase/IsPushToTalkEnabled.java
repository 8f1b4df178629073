/*
 * Deprecated single-method query for whether push-to-talk is enabled.
 */
package com.elrefen.messenger.push2talk.config.usecase;

public interface IsPushToTalkEnabled {

    @Deprecated
    boolean isEnabled();
}
