package com.elrefen.storage;

/**
 * A store whose work can be held while the signed-in state is torn down (PauseRepositories).
 */
public interface Pausable {

  void pause();

  void resume();
}
