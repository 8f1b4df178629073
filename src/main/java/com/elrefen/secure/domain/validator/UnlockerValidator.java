package com.elrefen.secure.domain.validator;

import com.elrefen.secure.domain.model.Unlocker;

/**
 * This interface works as a marker for validators of "Unlockers" implementations
 *
 * @param <T> Extending Unlocker implementation to be validated
 */
public interface UnlockerValidator<T extends Unlocker> {
}
