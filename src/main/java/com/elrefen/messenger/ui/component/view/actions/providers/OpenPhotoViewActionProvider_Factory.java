/*
 * Dagger factory that returns a fresh OpenPhotoViewActionProvider from its no-argument constructor
 * on every get(). It keeps no state, so all calls are independent.
 */
package com.elrefen.messenger.ui.component.view.actions.providers;

import dagger.internal.Factory;

@SuppressWarnings(value = {"all"})
public final class OpenPhotoViewActionProvider_Factory implements Factory<OpenPhotoViewActionProvider>{
	static {
		new OpenPhotoViewActionProvider_Factory();
	}

	public OpenPhotoViewActionProvider_Factory() {
				
	}
	
	@Override
	public OpenPhotoViewActionProvider get() {
		return new OpenPhotoViewActionProvider();
	}
}
