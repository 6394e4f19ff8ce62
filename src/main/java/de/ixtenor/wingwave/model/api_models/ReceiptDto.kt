/*
 * Carries a user name, SKU and order ID, and Gson sends two of these fields under snake_case keys.
 */
package de.ixtenor.wingwave.model.api_models

import com.google.gson.annotations.SerializedName

data class ReceiptDto(

    @SerializedName("api_user")
    val userName: String,

    val sku: String,

    @SerializedName("order_id")
    val orderId: String,

    )
