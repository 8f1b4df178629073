/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): the value
 * behind a single-select list: all its elements, the selected one, and the callback on a change.
 */
package at.favre.lib.hood.interfaces.values;

public interface SpinnerValue<T, E> {
    E getValue();

    void onChange(E value);

    T getAlle();
}
