/*
 * Empty class; the repository here uses domain.model.SecureSessionLockConfig instead.
 */
package com.elrefen.secure.domain;

public class SecureSessionLockConfig {
}
