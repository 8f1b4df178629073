package com.elrefen.messenger.ui.component.view.actionbar.filterstrategy.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the filter strategy that filters on every change, without waiting.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Immediately {
}
