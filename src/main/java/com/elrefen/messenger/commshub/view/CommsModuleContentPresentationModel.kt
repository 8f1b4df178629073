/*
 * Sealed base that gives every content module a title.
 */
package com.elrefen.messenger.commshub.view

sealed class CommsModuleContentPresentationModel(val title: CommsModuleTitle) :
    CommsModulePresentationModel()
