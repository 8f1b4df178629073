/*
 * Stand-in for the app's fork of pedrogomez renderers (com.github.pedrovgs:renderers 3.3.3 plus
 * selection support; the fork is not served by any registry). Same API as 3.3.3, built on androidx.
 */
package com.pedrogomez.renderers;

import java.util.ArrayList;
import java.util.List;

/** An AdapteeCollection over an ArrayList. */
public class ListAdapteeCollection<T> extends ArrayList<T> implements AdapteeCollection<T> {

  public ListAdapteeCollection() {
  }

  public ListAdapteeCollection(List<T> list) {
    super(list);
  }
}
