package de.ixtenor.wingwave.events

/**
 * Event when the user clicks on the information dialog
 */

class OnMagicTalkInformationsClickedEvent
