/*
 * Declares a single update action that takes the key string hockeyAppKey.
 */
package com.elrefen.core.update

interface AppUpdateUseCase {

  fun execute(hockeyAppKey: String)

}
