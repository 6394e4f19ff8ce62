/*
 * Marker event with no data; only its type carries the meaning.
 */
package de.ixtenor.wingwave.events

class Save
