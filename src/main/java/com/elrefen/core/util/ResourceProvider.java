package com.elrefen.core.util;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Resolves the app's resources (implemented by messenger.core.ioc.ResourceProviderImpl). Only the
 * members part L1's files call so far.
 */
public interface ResourceProvider {

  String getString(@StringRes int resId, Object... formatArgs);

  Context getContext();
}
