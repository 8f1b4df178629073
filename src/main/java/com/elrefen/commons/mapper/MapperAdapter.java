package com.elrefen.commons.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps one value of type S to a value of type T; collections are mapped element by element, in
 * order.
 */
public abstract class MapperAdapter<S, T> implements Mapper<S, T> {

  public abstract T map(S source);

  /** A null collection maps to an empty list. */
  public List<T> mapList(Collection<S> sources) {
    List<T> result = new ArrayList<>();
    if (sources != null) {
      for (S source : sources) {
        result.add(map(source));
      }
    }
    return result;
  }

  public List<T> mapAll(Collection<S> sources) {
    return mapList(sources);
  }

  public List<T> map(Collection<S> sources) {
    return mapList(sources);
  }

  /** Lets Kotlin callers apply the mapper as a function: mapper(source). */
  public T invoke(S source) {
    return map(source);
  }
}
