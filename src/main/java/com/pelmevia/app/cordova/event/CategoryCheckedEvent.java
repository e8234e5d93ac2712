package com.pelmevia.app.cordova.event;

/**
 * Posted when the Home tab is tapped again: the shown category's list goes back to its top.
 */
public class CategoryCheckedEvent {
}
