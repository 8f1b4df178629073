/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): only the listener invocation type
 * the app's copied player lambdas (com/elrefen/explore/video/player/*Invocation) implement.
 */
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {

  public interface ListenerInvocation {
    void invokeListener(Player.EventListener listener);
  }
}
