/*
 * Dagger factory for a mapper with no dependencies: one shared factory instance, returned by
 * create, builds a new GroupChatInfoDTOToGroupDataMapper on every get call.
 */
package com.elrefen.chat.data.api.mapper;

import dagger.internal.Factory;

public final class GroupChatInfoDTOToGroupDataMapper_Factory implements Factory<GroupChatInfoDTOToGroupDataMapper> {
  public static final GroupChatInfoDTOToGroupDataMapper_Factory INSTANCE = new GroupChatInfoDTOToGroupDataMapper_Factory();

  public static GroupChatInfoDTOToGroupDataMapper_Factory create() {
    return INSTANCE;
  }

  @Override
  public GroupChatInfoDTOToGroupDataMapper get() {
    return new GroupChatInfoDTOToGroupDataMapper();
  }
}
