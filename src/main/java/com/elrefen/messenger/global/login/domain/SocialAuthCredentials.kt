/*
 * Login credentials pairing an email with a token from an external authentication provider.
 */
package com.elrefen.messenger.global.login.domain

data class SocialAuthCredentials(
  val email: String,
  val externalAuthToken: String
) : LoginCredentials()
