package com.elrefen.core.dispatcher.dispatcher;

/**
 * Receives the values an UpdateDispatcher puts in its stream.
 */
public interface UpdateListener<T> {
  void onUpdate(T value);
}
