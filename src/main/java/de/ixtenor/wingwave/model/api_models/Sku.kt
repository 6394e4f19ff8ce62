/*
 * Pairs an in-app product ID with a type string.
 */
package de.ixtenor.wingwave.model.api_models

data class Sku(
    val inAppId: String,
    val type: String,
)
