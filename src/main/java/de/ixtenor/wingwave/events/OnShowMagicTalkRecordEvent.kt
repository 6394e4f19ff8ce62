package de.ixtenor.wingwave.events

/**
 * Event for showing the magic talk record fragment.
 */
class OnShowMagicTalkRecordEvent
