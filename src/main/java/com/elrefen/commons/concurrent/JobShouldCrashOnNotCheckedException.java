package com.elrefen.commons.concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the flag that makes an unchecked exception thrown by a job crash the app (on the main
 * thread) instead of only rejecting the job's promise.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface JobShouldCrashOnNotCheckedException {
}
