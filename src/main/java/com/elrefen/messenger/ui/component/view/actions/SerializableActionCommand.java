/*
 * Combines ActionCommand with Serializable. The static field runs begin once when the interface is
 * initialized; begin builds a command from a method reference and returns true.
 */
package com.elrefen.messenger.ui.component.view.actions;

import java.io.Serializable;


public interface SerializableActionCommand extends ActionCommand, Serializable {

    static final boolean begin = begin();

    static boolean begin() {
        SerializableActionCommand command = CommandSource::run;
        return true;
    }
}
