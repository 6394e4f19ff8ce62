/*
 * Data holder for an exercise parsed with Gson, where JSON key sub_title maps to subtitle; every
 * field has a default, so an empty instance can be built.
 */
package de.ixtenor.wingwave.model

import com.google.gson.annotations.SerializedName

import de.ixtenor.wingwave.model.api_models.Step

data class Exercise (
        var id:Int = 0,
        var title:String? = null,
        @SerializedName("sub_title")
        var subtitle: String? = null,
        var link: String? = null,
        var steps : ArrayList<Step>? = null,
        var version : Int = 0
)
