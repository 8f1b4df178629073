package com.elrefen.messenger.login.ioc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the user that is logged in (absent when none is).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LoggedUser {
}
