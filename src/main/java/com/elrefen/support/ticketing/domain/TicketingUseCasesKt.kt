package com.elrefen.support.ticketing.domain
