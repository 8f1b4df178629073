/*
 * Declares a class with no members, so it adds no behaviour.
 */
package com.elrefen.messenger.ui.history;

public class EventPointDefinitions {

}
