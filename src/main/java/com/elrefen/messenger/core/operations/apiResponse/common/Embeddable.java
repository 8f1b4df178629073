package com.elrefen.messenger.core.operations.apiResponse.common;

/**
 * The payload of an EmbeddedItem: what its "item" is read as (a feed item or rich media chunks).
 */
public interface Embeddable {
}
