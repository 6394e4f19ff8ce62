/*
 * Event carrying the chosen Product and the adapter position it came from.
 */
package de.ixtenor.wingwave.events

import de.ixtenor.wingwave.model.Product

data class OnMusicTitleSelectedEvent(val product: Product, val adapterPosition: Int)
