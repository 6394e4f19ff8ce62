/*
 * Wraps a status string and a list of Sku entries.
 */
package de.ixtenor.wingwave.model.api_models

data class SkuWrapper(
    val status: String,
    val data: List<Sku>

)
