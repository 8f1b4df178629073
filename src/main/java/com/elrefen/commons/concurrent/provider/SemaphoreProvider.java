package com.elrefen.commons.concurrent.provider;

import java.util.concurrent.Semaphore;
import javax.inject.Inject;

/**
 * Builds semaphores (so that tests can give their own).
 */
public class SemaphoreProvider {
  @Inject public SemaphoreProvider() { }

  public Semaphore create(int permits) {
    return new Semaphore(permits);
  }
}
