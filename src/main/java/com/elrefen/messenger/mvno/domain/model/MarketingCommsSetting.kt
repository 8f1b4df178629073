package com.elrefen.messenger.mvno.domain.model

/**
 * The marketing communications choice, under the key LoadMarketingCommsSetting and
 * SaveMarketingCommsSetting use.
 */
class MarketingCommsSetting(receiveCommsByDefault: Boolean, timestamp: Long) :
    CommsSetting("marketingComms", receiveCommsByDefault, timestamp)
