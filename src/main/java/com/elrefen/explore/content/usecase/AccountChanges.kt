package com.elrefen.explore.content.usecase

import io.reactivex.Observable

/**
 * Emits once each time the logged account changes (the app supplies the source).
 */
interface AccountChanges {
  operator fun invoke(): Observable<Unit>
}
