/*
 * Pauses or resumes every given Pausable in list order; an empty list does nothing.
 */
package com.elrefen.messenger.login.task

import com.elrefen.storage.Pausable

class PauseRepositories(private val pausableRepositories: List<Pausable>) {

    fun pauseAll() {
        pausableRepositories.forEach(Pausable::pause)
    }

    fun resumeAll() {
        pausableRepositories.forEach(Pausable::resume)
    }
}
