package com.elrefen.contacts.mapper;

/**
 * Mapper of the sync-start response; nothing in the app maps with it yet.
 */
public class SyncStartResponseToDomainMapper {
}
