/*
 * NonAuthenticatedScreen activity whose only code supplies its injector. The shared component is
 * narrowed to a personal-data provider that creates the injector.
 */
package com.elrefen.acquisition.view

import com.elrefen.acquisition.core.ioc.PersonalDataActivityInjectionComponentProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector

class PersonalDataActivity : BaseActivity(), NonAuthenticatedScreen {

    /**
     * The ActivityModule built from this instance goes to the provider. An incompatible component
     * type makes the `as` cast throw ClassCastException.
     */
    override fun createInjector(
            component: AppInjectionComponent
    ): Injector<PersonalDataActivity> =
            (component as PersonalDataActivityInjectionComponentProvider)
                    .createPersonalDataActivityInjector(ActivityModule(this))
}
