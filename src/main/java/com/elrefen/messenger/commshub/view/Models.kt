package com.elrefen.messenger.commshub.view

/**
 * An item of the comms hub's list of modules; its only kind is a module with a title and content
 * (CommsModuleContentPresentationModel), so a when over the items needs no else branch.
 */
sealed class CommsModulePresentationModel
