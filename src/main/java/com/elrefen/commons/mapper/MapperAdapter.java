package com.elrefen.commons.mapper;

/**
 * Maps one value of type S to a value of type T.
 */
public abstract class MapperAdapter<S, T> {

  public abstract T map(S source);
}
