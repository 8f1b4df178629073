/*
 * Builds LoadApplicationTheme from the theme repository, the theme-applying use case and the
 * GetApplicationTheme use case. GetApplicationTheme is itself built on an
 * ApplicationThemeRepository, so both end up using one repository only if the repository provider
 * returns the same instance.
 */
package com.elrefen.messenger.theme.domain;

import com.elrefen.messenger.theme.data.ApplicationThemeRepository;
import com.elrefen.ui.theme.domain.ApplyApplicationTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadApplicationTheme_Factory implements Factory<LoadApplicationTheme> {
    public final Provider<ApplicationThemeRepository> repositoryProvider;
    public final Provider<ApplyApplicationTheme> applyThemeProvider;
    public final Provider<GetApplicationTheme> getThemeProvider;

    public LoadApplicationTheme_Factory(Provider<ApplicationThemeRepository> repositoryProvider, Provider<ApplyApplicationTheme> applyThemeProvider, Provider<GetApplicationTheme> getThemeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applyThemeProvider = applyThemeProvider;
        this.getThemeProvider = getThemeProvider;
    }

    @Override
    public LoadApplicationTheme get() {
        // Providers are resolved in constructor argument order: repository, apply use case, then
        // get use case.
        return new LoadApplicationTheme(this.repositoryProvider.get(), this.applyThemeProvider.get(), this.getThemeProvider.get());
    }
}
