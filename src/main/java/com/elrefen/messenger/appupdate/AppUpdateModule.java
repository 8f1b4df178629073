/*
 * Binds the app update feature's interfaces for dependency injection: it builds the API client,
 * the repository, the shared preferences storage and the outdated-update check from device and
 * version data in AppUtils, and maps each use case and the open command to the concrete class
 * injected into it. The repository and the shared preferences storage are singletons, so each
 * consumer in the component shares one of each, while the other bindings run their method on every
 * request.
 */
package com.elrefen.messenger.appupdate;

import com.elrefen.appupdate.action.OpenAppUpdateCommand;
import com.elrefen.appupdate.adapter.ExcludedActivitiesProvider;
import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.appupdate.domain.mapper.AppUpdateResponseToAppUpdateDataMapper;
import com.elrefen.appupdate.network.AppUpdateApiClient;
import com.elrefen.appupdate.network.ioc.AppUpdateApiClientImpl;
import com.elrefen.appupdate.storage.ioc.InMemoryAppUpdateDataStorage;
import com.elrefen.appupdate.storage.ioc.SharedPreferencesAppUpdateDataStorage;
import com.elrefen.appupdate.usecase.CheckForAppUpdates;
import com.elrefen.appupdate.usecase.CheckForAppUpdatesInAPI;
import com.elrefen.appupdate.usecase.HasOutdatedAppUpdates;
import com.elrefen.appupdate.usecase.RemoveLastAppUpdate;
import com.elrefen.appupdate.usecase.ioc.CheckForAppUpdatesInAPIInteractor;
import com.elrefen.appupdate.usecase.ioc.CheckForAppUpdatesInteractor;
import com.elrefen.appupdate.usecase.ioc.HasOutdatedAppUpdatesInteractor;
import com.elrefen.appupdate.usecase.ioc.RemoveLastAppUpdateInteractor;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.appupdate.action.OpenAppUpdateActivityCommand;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.Module;
import dagger.Provides;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

@Module
public class AppUpdateModule {
	/**
	 * A missing version suffix becomes an empty string, so the client gets a non-null suffix
	 * alongside the device id.
	 */
	@Provides public AppUpdateApiClient provideAppUpdateApiClient(Neo neo, AppUtils appUtils) {
		return new AppUpdateApiClientImpl(neo, appUtils.getVersionSuffix().orElse(""),
				appUtils.getDeviceId());
	}

	/**
	 * Gives the interactor the installed version code, read from AppUtils each time this binding
	 * runs.
	 */
	@Provides public HasOutdatedAppUpdates provideHasOutdatedAppUpdates(
					AppUpdateRepository repository, DeferredFactory deferredFactory, AppUtils appUtils) {
		return new HasOutdatedAppUpdatesInteractor(
				repository,
				deferredFactory,
				appUtils.getVersionCode());
	}

	@Provides
	@Singleton
	public AppUpdateRepository provideAppUpdateRepository(AppUpdateApiClient apiClient,
			InMemoryAppUpdateDataStorage inMemoryAppUpdateDataStorage,
			SharedPreferencesAppUpdateDataStorage storage,
			AppUpdateResponseToAppUpdateDataMapper mapper, DeferredManager deferredManager,
			DeferredFactory deferredFactory, TimeProvider provider, AppUtils appUtils,
			TweakRepository tweakRepository) {
		// The repository receives the version code as a plain value, fixed when this singleton is
		// built.
		return new AppUpdateRepository(apiClient, inMemoryAppUpdateDataStorage, storage, mapper,
				deferredManager, deferredFactory, provider, appUtils.getVersionCode(),
				tweakRepository);
	}

	@Provides
	@Singleton public SharedPreferencesAppUpdateDataStorage provideSharedPreferencesAppUpdateDataStorage(
					@AccountDependant KeyValueStorage keyValueStorage,
					DeferredFactory deferredFactory, JobDispatcher jobDispatcher) {
		// Gets the key-value storage qualified as AccountDependant, plus the deferred factory and
		// the job dispatcher.
		return new SharedPreferencesAppUpdateDataStorage(
				keyValueStorage, deferredFactory, jobDispatcher);
	}

	// The update screen itself must not trigger the update prompt
	@Provides public ExcludedActivitiesProvider provideExcludedActivitiesProvider() {
		// A new set is built on each request, holding only AppUpdateActivity.
		Set<Class> exclusions = new HashSet<>();
		exclusions.add(AppUpdateActivity.class);
		return new ExcludedActivitiesProvider(exclusions);
	}

	/**
	 * Binds the interface straight to the injected activity command, returning the same object
	 * with no wrapping; the three methods below bind each use case interface to its interactor the
	 * same way.
	 */
	@Provides public OpenAppUpdateCommand provideOpenAppUpdateCommand(
			OpenAppUpdateActivityCommand openAppUpdateActivityCommand) {
	  return openAppUpdateActivityCommand;
  }

	@Provides public CheckForAppUpdates provideCheckForAppUpdates(
			CheckForAppUpdatesInteractor checkForAppUpdatesInteractor) {
		return checkForAppUpdatesInteractor;
	}

	@Provides public CheckForAppUpdatesInAPI provideCheckForAppUpdatesInAPI(
			CheckForAppUpdatesInAPIInteractor checkForAppUpdatesInAPIInteractor) {
		return checkForAppUpdatesInAPIInteractor;
	}

	@Provides public RemoveLastAppUpdate provideRemoveLastAppUpdate(
			RemoveLastAppUpdateInteractor removeLastAppUpdateInteractor) {
		return removeLastAppUpdateInteractor;
	}

}
