package com.birbit.android.jobqueue;

import android.content.Context;

import com.birbit.android.jobqueue.network.NetworkUtilImpl;
import com.elrefen.ioc.ForApplication;

import javax.inject.Inject;

/**
 * The job queues' network util: the library's one, which also reports network changes to them.
 */
public class MonitorizableNetworkUtil extends NetworkUtilImpl {

  @Inject
  public MonitorizableNetworkUtil(@ForApplication Context context) {
    super(context);
  }
}
