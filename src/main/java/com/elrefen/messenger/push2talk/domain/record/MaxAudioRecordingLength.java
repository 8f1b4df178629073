package com.elrefen.messenger.push2talk.domain.record;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Qualifies the longest audio message that may be recorded, in milliseconds. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MaxAudioRecordingLength {
}
