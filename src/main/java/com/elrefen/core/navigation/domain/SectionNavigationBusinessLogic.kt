/*
 * Keeps one SectionNavigationState in the repository and pushes every change into a shared
 * subject. When nothing is stored, it builds the state from the available sections and the
 * configured initial section. Every update goes through updateStateAndNotifySubject, which loads
 * or creates the state, applies a transform and keeps the current section valid. A flag stops
 * later initial-section requests from overriding a user's choice.
 */
package com.elrefen.core.navigation.domain

import com.elrefen.core.navigation.config.domain.MainNavigationConfigRepository
import com.elrefen.core.navigation.model.provider.NavigationItemsProvider
import com.elrefen.deferred.FailPipe
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled
import com.elrefen.storage.ElementNotFound
import com.elrefen.storage.FilterableRepository

import io.reactivex.Observable
import io.reactivex.subjects.Subject

class SectionNavigationBusinessLogic(
        private val sectionNavigationStateRepository: FilterableRepository<SectionNavigationState, ElementNotFound, String>,
        private val mainNavigationConfigRepository: MainNavigationConfigRepository,
        private val sectionNavigationStateSubject: Subject<SectionNavigationState>,
        private val navigationItemsProvider: NavigationItemsProvider,
        private val isAssistantEnabled: IsAssistantEnabled
) {
    /**
     * Set by setCurrentSection and cleared only by resetMainNavigation; while it is true,
     * setInitialSection still saves the configuration but leaves the state alone.
     */
    private var userSelectedSection: Boolean = false

    fun setCurrentSection(section: Section) {
        userSelectedSection = true
        updateStateAndNotifySubject { it.copy(currentSection = section)}
    }

    fun setInitialSection(section: Section) {
        mainNavigationConfigRepository.setInitialSection(section)
        if (!userSelectedSection) {
            updateStateAndNotifySubject { it.copy(currentSection = section)}
        }
    }

    /**
     * Publishes the stored state, or creates, stores and publishes a new one. It returns the
     * subject itself, so whether a subscriber sees that value depends on the subject type.
     */
    fun prepareDefaultInitialState(): Observable<SectionNavigationState> = sectionNavigationStateRepository.filter()
                .then { result ->
                    sectionNavigationStateSubject.onNext(result.first())
                }
                .fail {
                    val initialState = createInitialState()

                    sectionNavigationStateRepository.store(listOf(initialState))

                    sectionNavigationStateSubject.onNext(initialState)

                }
            .let {
                sectionNavigationStateSubject
            }

    /**
     * Removes the stored state so the next read rebuilds it; nothing is published to the subject
     * here.
     */
    fun resetMainNavigation() {
        sectionNavigationStateRepository.filter()
                .then ({ result ->
                    sectionNavigationStateRepository.delete(result)
                })
        userSelectedSection = false
    }

    fun reloadSectionItems() {
        updateStateAndNotifySubject { it.copy(sections = getAvailableSections())}
    }

    private fun updateStateAndNotifySubject(transform: (SectionNavigationState) -> SectionNavigationState) {
        sectionNavigationStateRepository.filter()
                .pipeFail(FailPipe<ElementNotFound, Collection<SectionNavigationState>, ElementNotFound, Unit>
                        {
                            // When nothing is stored, an initial state is stored and read back, so
                            // the transform always receives a state.
                            sectionNavigationStateRepository.store(listOf(createInitialState()))
                            sectionNavigationStateRepository.filter()
                        })
                .then {
                    var newState = transform(it.first())
                    // Example: with sections [CONVERSATIONS, EXPLORE] and current set to ACCOUNT,
                    // current becomes CONVERSATIONS; an empty sections list makes first() throw.
                    if (!isCurrentSectionAvailable(newState))
                        newState = newState.copy(currentSection = newState.sections.first())
                    sectionNavigationStateRepository.store(listOf(newState))
                            .then {
                                // Observers are notified only after the store resolves.
                                sectionNavigationStateSubject.onNext(newState)}
                }
    }

    private fun isCurrentSectionAvailable(newState: SectionNavigationState) = newState.sections.contains(newState.currentSection)

    private fun createInitialState(): SectionNavigationState {
        val sections = getAvailableSections()
        val initialSection = mainNavigationConfigRepository.getInitialSection()
        return SectionNavigationState(sections, initialSection)
    }

    private fun getAvailableSections() : List<Section> {
        val sections = navigationItemsProvider.getMainNavigationSections().toMutableList()
        if(isAssistantEnabled.isEnabled()) {
            // Example: four sections give position 2, so ASSISTANT becomes the third of five;
            // three sections give position 1.
            val position = sections.size / 2
            sections.add(position, Section.ASSISTANT)
        }
        return sections
    }
}
