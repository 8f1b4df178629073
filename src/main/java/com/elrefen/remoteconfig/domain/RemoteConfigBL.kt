/*
 * Keeps the latest RemoteConfig snapshot in a BehaviorSubject, so each subscriber immediately
 * receives the current values. It republishes after every successful fetch and activation.
 */
package com.elrefen.remoteconfig.domain

import com.elrefen.deferred.Promise
import com.elrefen.remoteconfig.data.RefreshFailed
import com.elrefen.remoteconfig.data.RemoteConfigRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigBL @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository) {

  /**
   * Emits nothing until reload runs; after that, late subscribers get the last snapshot at once.
   */
  private val subject = BehaviorSubject.create<RemoteConfig>()

  fun observe(): Observable<RemoteConfig> {
    return subject
  }

  fun getCurrentConfig(): RemoteConfig {
    val latest = remoteConfigRepository.getAllStrings()
    return RemoteConfig(latest)
  }

  fun reload() {
    remoteConfigRepository.applyConfigSettings()
    // Publishing before refresh hands observers the already active values without waiting on the
    // network.
    subject.onNext(getCurrentConfig())
    refresh(null)
  }

  /**
   * On success it reads the newly active values and publishes them. Reload ignores the returned
   * promise.
   */
  private fun refresh(cacheExpirationSeconds: Long?)
      : Promise<Boolean, Unit, Unit> {
    return remoteConfigRepository.refresh(cacheExpirationSeconds)
        .done { subject.onNext(getCurrentConfig()) }
        .then { _: RefreshFailed -> Unit }
  }
}
