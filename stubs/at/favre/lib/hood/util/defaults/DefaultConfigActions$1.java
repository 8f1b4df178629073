/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): the boolean of
 * a switch entry kept in SharedPreferences under a key, with a default.
 */
package at.favre.lib.hood.util.defaults;

import android.content.SharedPreferences;

import at.favre.lib.hood.interfaces.values.ChangeableValue;

public class DefaultConfigActions$1 implements ChangeableValue<Boolean, Boolean> {
    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public DefaultConfigActions$1(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override public Boolean getValue() {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override public void onChange(Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
