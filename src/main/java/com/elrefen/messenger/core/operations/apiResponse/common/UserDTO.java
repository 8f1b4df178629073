package com.elrefen.messenger.core.operations.apiResponse.common;

/**
 * A user as the API sends it (the "unknown" users of the album replies). Only the type is used so
 * far; the users mapper (part D) needs its fields.
 */
public class UserDTO {
}
