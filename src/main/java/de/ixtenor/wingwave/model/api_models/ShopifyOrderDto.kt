/*
 * Holds user and order identifiers plus a store name that defaults to "shopify".
 */
package de.ixtenor.wingwave.model.api_models

data class ShopifyOrderDto @JvmOverloads constructor(
    val api_user: String,
    val order_id: String,
    val store: String = "shopify"
)
