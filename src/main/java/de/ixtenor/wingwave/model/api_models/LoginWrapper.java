/*
 * Login response envelope holding a "status" string and the error messages listed under "errors".
 */
package de.ixtenor.wingwave.model.api_models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginWrapper {

    @SerializedName("errors")
    public ArrayList<String> errors;

    @SerializedName("status")
    public String status;
}
