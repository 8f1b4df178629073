package com.elrefen.messenger.global.novum.ioc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per login session (LoginComponent, shared through LoginSession).
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginSingleton {
}
