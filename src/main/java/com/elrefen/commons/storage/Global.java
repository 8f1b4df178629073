package com.elrefen.commons.storage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the storage shared by all accounts of the app.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Global {
}
