/*
 * Returns the in-app ID with an "and." prefix, so "x" becomes "and.x" and "and.x" stays unchanged.
 */
@file:JvmName("SkuKt")

package de.ixtenor.wingwave.model.api_models

import kotlin.text.startsWith

fun Sku.getModifiedInAppId() : String {
    return if (inAppId.startsWith("and.")){
        inAppId
    } else{
        "and.$inAppId"
    }
}
