package com.elrefen.trec.util;

/** Creates threads that run one step over and over until they are told to quit. */
public class LoopingThreadFactory {

  public LoopingThread create(String name, Runnable step, Runnable onFinished) {
    return new LoopingThread(name, step, onFinished);
  }

  public static class LoopingThread extends Thread {

    public final Runnable step;
    public final Runnable onFinished;
    public volatile boolean looping = true;

    public LoopingThread(String name, Runnable step, Runnable onFinished) {
      super(name);
      this.step = step;
      this.onFinished = onFinished;
    }

    @Override
    public void run() {
      while (looping) {
        step.run();
      }
      if (onFinished != null) {
        onFinished.run();
      }
    }

    /** The current step finishes first, then onFinished runs on this thread. */
    public void quit() {
      looping = false;
    }
  }
}
