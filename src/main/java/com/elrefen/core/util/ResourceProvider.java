/*
 * Gives callers strings, plurals, dimensions, integers and identifiers from one source of
 * resources. Implementers must supply getString and getContext; the other lookups, except getText,
 * read getContext().getResources() when called, so they follow whatever context getContext returns
 * then.
 */
package com.elrefen.core.util;

import android.content.Context;

import android.text.Html;

import androidx.annotation.StringRes;

/**
 * Resolves the app's resources (implemented by messenger.core.ioc.ResourceProviderImpl). The members
 * past getString/getContext default to the context's resources.
 */
public interface ResourceProvider {

  String getString(@StringRes int resId, Object... formatArgs);

  Context getContext();

  /** Later lookups go through this context. */
  default void attachContext(Context context) {
  }

  default String getQuantityString(int id, int quantity, Object... formatArgs) {
    return getContext().getResources().getQuantityString(id, quantity, formatArgs);
  }

  default int getDimensionPixelOffset(int id) {
    return getContext().getResources().getDimensionPixelOffset(id);
  }

  default int getDimensionPixelSize(int id) {
    return getContext().getResources().getDimensionPixelSize(id);
  }

  /**
   * getDimension returns a float; the cast truncates, so 12.7 becomes 12.
   */
  default int getDimensionAsInt(int id) {
    return (int) getContext().getResources().getDimension(id);
  }

  /**
   * Formats with getString first and then parses the result as HTML, so markup inside the format
   * arguments is parsed too.
   */
  default CharSequence getText(@StringRes int resId, Object... formatArgs) {
    return Html.fromHtml(getString(resId, formatArgs));
  }

  default int getDisplayHeight() {
    return getContext().getResources().getDisplayMetrics().heightPixels;
  }

  default int getInteger(int resId) {
    return getContext().getResources().getInteger(resId);
  }

  /**
   * The same lookup as getDimensionPixelOffset.
   */
  default int getDimensionPixelMargin(int resId) {
    return getContext().getResources().getDimensionPixelOffset(resId);
  }

  default int getResourceIdentifier(String name, String defType, String defPackage) {
    return getContext().getResources().getIdentifier(name, defType, defPackage);
  }
}
