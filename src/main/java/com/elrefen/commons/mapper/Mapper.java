package com.elrefen.commons.mapper;

import java.util.Collection;
import java.util.List;

/**
 * Maps values of type S to values of type T, one at a time or a collection at once.
 */
public interface Mapper<S, T> {

  T map(S source);

  List<T> mapList(Collection<S> sources);
}
