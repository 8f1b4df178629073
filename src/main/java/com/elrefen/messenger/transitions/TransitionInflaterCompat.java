/*
 * Wraps the transitionseverywhere inflater made for a context. Each call to from builds a new
 * wrapper, and inflateTransitionManager passes the resource and scene root straight through.
 */
package com.elrefen.messenger.transitions;

import android.content.Context;
import android.view.ViewGroup;
import com.transitionseverywhere.TransitionInflater;
import com.transitionseverywhere.TransitionManager;

/** Inflates transitionseverywhere transition managers from XML resources (anim or transition). */
public final class TransitionInflaterCompat {

  private final TransitionInflater inflater;

  /**
   * Private, so instances are made only through from.
   */
  private TransitionInflaterCompat(Context context) {
    inflater = TransitionInflater.from(context);
  }

  public static TransitionInflaterCompat from(Context context) {
    return new TransitionInflaterCompat(context);
  }

  public TransitionManager inflateTransitionManager(int resource, ViewGroup sceneRoot) {
    return inflater.inflateTransitionManager(resource, sceneRoot);
  }
}
