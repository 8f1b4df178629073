/*
 * Login credentials made of an identifier and the plain password.
 */
package com.elrefen.messenger.global.login.domain

data class UserAndPasswordCredentials(
  val credential: String,
  val plainPassword: String
) : LoginCredentials()
