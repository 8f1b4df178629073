/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): a value read
 * again each time the entry is drawn.
 */
package at.favre.lib.hood.interfaces.values;

public interface DynamicValue<T> {
    T getValue();
}
