package com.elrefen.commons.util.persistence.uservariablestorage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the id of the logged user.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LoggedUserId {
}
