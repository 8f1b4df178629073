/*
 * A single claim flag guarded by a ReentrantLock: tryLock lets just one caller set it and reports
 * false to the rest, unlock clears it and wakes every waiter, and awaitUnlock blocks until it is
 * clear.
 */
package com.elrefen.neo.core.requestsender;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Held by the one thread that re-authenticates; authenticated requests wait on awaitUnlock until
 * it is released.
 */
public class ApiRequestSenderLock {

  public final ReentrantLock lock = new ReentrantLock();
  public final Condition released = lock.newCondition();
  public boolean locked;

  public boolean tryLock() {
    lock.lock();
    try {
      if (locked) {
        return false;
      }
      locked = true;
      return true;
    } finally {
      lock.unlock();
    }
  }

  public void unlock() {
    lock.lock();
    try {
      locked = false;
      released.signalAll();
    } finally {
      lock.unlock();
    }
  }

  public void awaitUnlock() {
    lock.lock();
    try {
      // The flag is checked again after each wakeup because another thread may claim it between
      // the signal and this thread taking the lock back.
      while (locked) {
        released.awaitUninterruptibly();
      }
    } finally {
      lock.unlock();
    }
  }
}
