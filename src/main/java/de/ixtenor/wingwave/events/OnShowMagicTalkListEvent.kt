package de.ixtenor.wingwave.events

/**
 * Event for showing the magic talk list fragment.
 */
class OnShowMagicTalkListEvent
