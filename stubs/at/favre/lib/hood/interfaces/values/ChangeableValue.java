/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): a value an
 * entry shows and the callback when the user changes it.
 */
package at.favre.lib.hood.interfaces.values;

public interface ChangeableValue<T, V> {
    V getValue();

    void onChange(T value);
}
