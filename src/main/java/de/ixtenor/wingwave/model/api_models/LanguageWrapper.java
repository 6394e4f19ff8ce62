/*
 * Response envelope holding a "data" list of Language entries and a "status" string.
 */
package de.ixtenor.wingwave.model.api_models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LanguageWrapper {
    @SerializedName("data")
    public ArrayList<Language> data;
    @SerializedName("status")
    public String status;
}
