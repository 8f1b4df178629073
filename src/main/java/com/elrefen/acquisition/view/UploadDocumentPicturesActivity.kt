/*
 * Activity tagged NonAuthenticatedScreen whose single member is createInjector. That method routes
 * the shared component through an upload-pictures provider interface to obtain an injector bound
 * to this class.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.UploadDocumentPicturesActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class UploadDocumentPicturesActivity : BaseActivity(),
        NonAuthenticatedScreen {

    /**
     * Passes this activity wrapped in ActivityModule to the provider. If the component does not
     * implement that provider, the `as` cast throws ClassCastException.
     */
    override fun createInjector(
            component: AppInjectionComponent
    ): Injector<UploadDocumentPicturesActivity> =
            (component as UploadDocumentPicturesActivityInjectionComponentProvider)
                    .createUploadDocumentPicturesActivityInjector(ActivityModule(this))
}
