package com.elrefen.ioc;

/**
 * Injects the members of one kind of object (an activity, fragment, task...).
 */
public interface Injector<T> {
  void inject(T target);
}
