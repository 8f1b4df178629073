package com.elrefen.commons.concurrent.provider;

import java.util.concurrent.Semaphore;

/**
 * Builds semaphores (so that tests can give their own).
 */
public class SemaphoreProvider {

  public Semaphore create(int permits) {
    return new Semaphore(permits);
  }
}
