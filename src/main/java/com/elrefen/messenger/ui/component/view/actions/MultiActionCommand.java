/*
 * A command whose execute runs whatever command resolve returns at that moment; withSize ignores
 * its arguments and returns the same instance.
 */
package com.elrefen.messenger.ui.component.view.actions;

public abstract class MultiActionCommand implements ActionCommand {

  public abstract ActionCommand resolve();

  public final MultiActionCommand withSize(float width, float height) {
    return this;
  }

  @Override public final void execute() {
    resolve().execute();
  }

}
