package com.elrefen.messenger.global.login.domain

/**
 * What a login is made with: stored tokens (AccessCredentials), a user and password, or a social
 * sign-in's token.
 */
sealed class LoginCredentials
