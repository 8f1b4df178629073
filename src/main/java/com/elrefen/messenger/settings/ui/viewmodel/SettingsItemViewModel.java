/*
 * Abstract base for every settings list row, carrying a visibility flag.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

public abstract class SettingsItemViewModel {

    public boolean visible;

    public boolean isVisible() {
        return visible;
    }
}
