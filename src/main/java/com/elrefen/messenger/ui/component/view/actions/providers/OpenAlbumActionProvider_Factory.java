/*
 * Dagger factory that builds a new OpenAlbumActionProvider on each get(), taking the Context from
 * contextProvider.
 */
package com.elrefen.messenger.ui.component.view.actions.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings(value = {"all"})
public final class OpenAlbumActionProvider_Factory implements Factory<OpenAlbumActionProvider>{
	// Must be assigned before get() is called, because get dereferences it.
	public Provider<Context> contextProvider;

	@Override
	public OpenAlbumActionProvider get() {
		return new OpenAlbumActionProvider(contextProvider.get());
	}
}
