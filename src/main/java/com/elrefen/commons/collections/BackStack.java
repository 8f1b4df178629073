package com.elrefen.commons.collections;

import com.annimon.stream.Optional;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A last-in first-out stack of visited items; the last element of the list is the top.
 */
public class BackStack<T> {
  private final List<T> items;

  public BackStack() {
    this(new ArrayList<T>());
  }

  public BackStack(List<T> items) {
    this.items = items;
  }

  public void push(T item) {
    items.add(item);
  }

  /** Removes and gives the top item; empty when the stack is empty. */
  public Optional<T> pop() {
    return items.isEmpty() ? Optional.<T>empty() : Optional.ofNullable(items.remove(items.size() - 1));
  }

  /** The top item, left on the stack; empty when the stack is empty. */
  public Optional<T> peek() {
    return items.isEmpty() ? Optional.<T>empty() : Optional.ofNullable(items.get(items.size() - 1));
  }

  /** The items from bottom to top. */
  public List<T> asList() {
    return Collections.unmodifiableList(items);
  }
}
