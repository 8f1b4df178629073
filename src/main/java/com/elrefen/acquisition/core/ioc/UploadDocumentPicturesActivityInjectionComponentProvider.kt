/*
 * Declares how a component supplies the injector for UploadDocumentPicturesActivity, built from
 * the ActivityModule it is given.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.UploadDocumentPicturesActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface UploadDocumentPicturesActivityInjectionComponentProvider {
    fun createUploadDocumentPicturesActivityInjector(activityModule: ActivityModule):
            Injector<UploadDocumentPicturesActivity>
}
