package com.elrefen.commons.storage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the storage of the logged-in account (its values change with the account).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AccountDependant {
}
