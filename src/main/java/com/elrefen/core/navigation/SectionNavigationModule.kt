/*
 * Dagger module for section navigation. It builds one shared repository of navigation states over
 * their storage. It also builds one business-logic object that combines that repository with the
 * main navigation config, the navigation items, the assistant flag and a new state subject. Both
 * are singletons, so every consumer in the component sees the same stored states and the same
 * subject.
 */
package com.elrefen.core.navigation

import android.support.v4.media.session.MediaSessionCompat

import com.elrefen.core.navigation.config.domain.MainNavigationConfigRepository
import com.elrefen.core.navigation.data.SectionNavigationStateStorage
import com.elrefen.core.navigation.domain.SectionNavigationBusinessLogic
import com.elrefen.core.navigation.domain.SectionNavigationState
import com.elrefen.core.navigation.interactor.GetInitialSection
import com.elrefen.core.navigation.ioc.GetInitialSectionInteractor
import com.elrefen.core.navigation.model.provider.NavigationItemsProvider
import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled
import com.elrefen.storage.ElementNotFound
import com.elrefen.storage.FilterableRepository

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Singleton

@Module
class SectionNavigationModule {

  @Provides
  @Singleton
  fun provideSectionNavigationStateRepository(
    sectionNavigationStateStorage: SectionNavigationStateStorage
  ): FilterableRepository<SectionNavigationState, ElementNotFound, String> {
    // Wraps the storage in a repository keyed by the state's key
    return FilterableRepository(
      MediaSessionCompat.storageLevel(sectionNavigationStateStorage) { state: SectionNavigationState -> state }
        .withToStorage { state: SectionNavigationState -> state }
    )
  }

  @Provides
  @Singleton
  fun provideSectionNavigationBusinessLogic(
    sectionNavigationStateRepository:
    FilterableRepository<SectionNavigationState, ElementNotFound, String>,
    mainNavigationConfigRepository: MainNavigationConfigRepository,
    navigationItemsProvider: NavigationItemsProvider,
    isAssistantEnabled: IsAssistantEnabled
  ): SectionNavigationBusinessLogic = SectionNavigationBusinessLogic(
    sectionNavigationStateRepository,
    mainNavigationConfigRepository,
    BehaviorSubject.create<SectionNavigationState>(),
    navigationItemsProvider,
    isAssistantEnabled
  )

  /**
   * Unscoped, so this binding adds no caching of the interactor itself.
   */
  @Provides
  fun provideGetInitialSection(impl: GetInitialSectionInteractor): GetInitialSection =
    impl
}
