/*
 * Declares how a component supplies the injector for ScanDocumentActivity, built from an
 * ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.view.ScanDocumentActivity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.Injector

interface ScanDocumentActivityInjectionComponentProvider {
    fun createScanDocumentActivityInjector(activityModule: ActivityModule):
            Injector<ScanDocumentActivity>
}
