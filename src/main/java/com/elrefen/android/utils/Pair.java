/*
 * Holds two values in public final fields, set once by the constructor.
 */
package com.elrefen.android.utils;

/**
 * Two values held together.
 */
public class Pair<F, S> {

  public final F first;
  public final S second;

  public Pair(F first, S second) {
    this.first = first;
    this.second = second;
  }
}
