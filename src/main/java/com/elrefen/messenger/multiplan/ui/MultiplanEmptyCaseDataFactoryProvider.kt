/*
 * Chooses the empty-case factory for a MultiplanContext. Both factories are held as Providers and
 * fetched only when forContext asks for them.
 */
package com.elrefen.messenger.multiplan.ui

import com.elrefen.multiplan.MultiplanContext

import javax.inject.Inject
import javax.inject.Provider

class MultiplanEmptyCaseDataFactoryProvider @Inject constructor(
        private val multiplanPhonebookEmptyCaseDataFactory: Provider<MultiplanPhonebookEmptyCaseDataFactory>,
        private val multiplanRecentsEmptyCaseDataFactory: Provider<MultiplanRecentsEmptyCaseDataFactory>) {

    /**
     * For example, RECENTS yields the recents factory and never resolves the phonebook one. The
     * exhaustive when must be extended whenever a context is added.
     */
    fun forContext(type: MultiplanContext): MultiplanEmptyCaseDataFactory {
        return when (type) {
            MultiplanContext.RECENTS -> multiplanRecentsEmptyCaseDataFactory.get()
            MultiplanContext.PHONEBOOK -> multiplanPhonebookEmptyCaseDataFactory.get()
        }
    }
}
