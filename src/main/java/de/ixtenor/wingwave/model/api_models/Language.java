/*
 * Single language entry that carries only its "key" string.
 */
package de.ixtenor.wingwave.model.api_models;

import com.google.gson.annotations.SerializedName;

public class Language {
    @SerializedName("key")
    public String key;
}
