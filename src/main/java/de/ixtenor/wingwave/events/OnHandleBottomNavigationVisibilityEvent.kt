/*
 * Event data class carrying one hide flag for the bottom navigation, compared by value.
 */
package de.ixtenor.wingwave.events

data class OnHandleBottomNavigationVisibilityEvent(val hide: Boolean)
