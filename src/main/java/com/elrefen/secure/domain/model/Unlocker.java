package com.elrefen.secure.domain.model;

/**
 * This interface work as a marker to declare different implementations of "Unlockers"
 *
 * @param <T> Type of unlocker input
 * @see UnlockerValidator
 */
public interface Unlocker<T> {
}
