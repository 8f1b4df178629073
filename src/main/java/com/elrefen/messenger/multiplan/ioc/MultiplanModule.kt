/*
 * Dagger module that binds the GetMultiplanState and SwitchToIpCommsAccount types to their
 * interactor implementations. Consumers inject only the interface types.
 */
package com.elrefen.messenger.multiplan.ioc

import com.elrefen.messenger.multiplan.usecase.ioc.GetMultiplanStateInteractor
import com.elrefen.messenger.multiplan.usecase.ioc.SwitchToIpCommsAccountInteractor
import com.elrefen.multiplan.GetMultiplanState
import com.elrefen.multiplan.SwitchToIpCommsAccount

import dagger.Module
import dagger.Provides

@Module
class MultiplanModule {

    @Provides
    fun provideGetMultiplanState(impl: GetMultiplanStateInteractor): GetMultiplanState {
        return impl
    }

    @Provides
    fun provideSwitchToIpCommsAccount(impl: SwitchToIpCommsAccountInteractor): SwitchToIpCommsAccount {
        return impl
    }
}
