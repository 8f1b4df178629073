package com.elrefen.messenger.mvno.domain.model

/**
 * The service communications choice, under the key LoadServiceCommsSetting and
 * SaveServiceCommsSetting use.
 */
class ServiceCommsSetting(receiveCommsByDefault: Boolean, timestamp: Long) :
    CommsSetting("serviceComms", receiveCommsByDefault, timestamp)
