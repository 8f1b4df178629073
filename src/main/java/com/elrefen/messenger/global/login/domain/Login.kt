/*
 * Turns any of three credential kinds into one promise that the account login has finished. Each
 * branch first yields a promise of AccessCredentials. Access credentials the caller already has
 * resolve at once. Password and social credentials go through ElrefenLoginRepository before that.
 * The access credentials are then handed to MultiAccountRepository, along with the stats context
 * when one is given. Errors from the first step reach the caller unchanged, while any failure in
 * the account step becomes UNKNOWN.
 */
package com.elrefen.messenger.global.login.domain

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.commons.security.DigestUtils
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.messenger.global.login.data.ElrefenLoginRepository
import com.elrefen.messenger.global.novum.domain.model.LoginProgress
import com.elrefen.messenger.global.novum.domain.model.StatsContext
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository
import javax.inject.Inject

open class Login @Inject constructor(
  private val multiAccountRepository: MultiAccountRepository,
  private val elrefenLoginRepository: ElrefenLoginRepository,
  private val deferredFactory: DeferredFactory
) {

  open fun login(
    credentials: LoginCredentials,
    statsContext: StatsContext?
  ): Promise<Unit, ElrefenLoginError, LoginProgress> {
    val loginPromise = when (credentials) {
      is AccessCredentials -> MediaSessionCompat.resolvedPromise<AccessCredentials, ElrefenLoginError, LoginProgress>(deferredFactory, credentials)
      is UserAndPasswordCredentials -> MediaSessionCompat.toAccessCredentials(
        elrefenLoginRepository
          .loginWithPassword(credentials.credential, DigestUtils.md5Hex(credentials.plainPassword)),
        credentials.credential,
        deferredFactory
      )
      is SocialAuthCredentials -> MediaSessionCompat.toAccessCredentials(
        elrefenLoginRepository
          .loginWithSocialAuth(credentials.email, credentials.externalAuthToken),
        credentials.email,
        deferredFactory
      )
    }

    // If the first step is rejected, its ElrefenLoginError is passed on through a new rejected
    // promise built by the factory, and MultiAccountRepository is never called.
    return loginPromise.then(PromiseScheduler.Executor.Immediate, { accessCredentials ->
      (if (statsContext != null)
        multiAccountRepository.loginWithContext(accessCredentials, statsContext)
      else
        multiAccountRepository.login(accessCredentials))
        .then({ /* on success, do nothing */ }, {
          // The account repository's own error is dropped, so the caller cannot tell one account
          // failure from another.
          ElrefenLoginError.UNKNOWN
        })
    }, { loginError -> deferredFactory.build<Unit, ElrefenLoginError, LoginProgress>().reject(loginError) })
  }
}
