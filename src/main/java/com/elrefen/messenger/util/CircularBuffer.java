/*
 * Iterable fixed-capacity ring whose storage array, start index head and element count size are
 * plain fields. Iteration walks size elements starting at head and wraps around with a modulo of
 * the capacity.
 */
package com.elrefen.messenger.util;

import java.util.Arrays;
import java.util.Iterator;

public class CircularBuffer<T> implements Iterable<T> {

  public T[] buffer;

  public int head;

  public int size;

  public int capacity() {
    return buffer.length;
  }

  public synchronized int size() {
    return size;
  }

  private class CircularBufferIterator implements Iterator<T> {

    public int index = 0;

    @Override
    public boolean hasNext() {
      return index < size();
    }

    @Override
    public T next() {
      // For example, with capacity 4, head 3 and index 2 this reads buffer[(3 + 2) % 4], which is
      // buffer[1].
      final T result = buffer[(head + index) % capacity()];
      index++;
      return result;
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }

  }

  @Override
  public Iterator<T> iterator() {
    return new CircularBufferIterator();
  }

  @Override
  public String toString() {
    return Arrays.toString(buffer);
  }
}
