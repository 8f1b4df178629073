/*
 * Builds a GetApplicationTheme use case around the ApplicationThemeRepository its provider yields,
 * once per get() call.
 */
package com.elrefen.messenger.theme.domain;

import com.elrefen.messenger.theme.data.ApplicationThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApplicationTheme_Factory implements Factory<GetApplicationTheme> {
    public final Provider<ApplicationThemeRepository> repositoryProvider;

    public GetApplicationTheme_Factory(Provider<ApplicationThemeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetApplicationTheme get() {
        // The repository is resolved here rather than in the constructor, so it is obtained only
        // when the use case is requested.
        return new GetApplicationTheme(this.repositoryProvider.get());
    }
}
