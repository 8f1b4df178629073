/*
 * Empty interface whose companion object lets extensions be called on the type name.
 */
package com.elrefen.acquisition.domain.identity

interface IdentityVerifier {

    companion object
}
