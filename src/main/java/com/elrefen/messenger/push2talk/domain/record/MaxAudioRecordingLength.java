package com.elrefen.messenger.push2talk.domain.record;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the injected maximum length of a voice note.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MaxAudioRecordingLength {
}
