package de.ixtenor.wingwave.events

/**
 * Event when the user clicks the "stop recording"-button.
 */
class OnStopRecordingClickedEvent
