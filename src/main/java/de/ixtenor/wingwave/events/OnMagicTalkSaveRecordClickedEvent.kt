package de.ixtenor.wingwave.events

/**
 * Event when the user clicks the 'save'-button in magic talk record menu.
 */
class OnMagicTalkSaveRecordClickedEvent
