/*
 * Declares an open, injectable class that has no members or behaviour.
 */
package com.elrefen.acquisition.domain

import javax.inject.Inject

open class SetCurrentScreen @Inject constructor()
