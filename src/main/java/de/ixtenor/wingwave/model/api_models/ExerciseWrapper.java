/*
 * Gson envelope that maps the JSON "data" array to a list of Exercise objects.
 */
package de.ixtenor.wingwave.model.api_models;

import com.google.gson.annotations.SerializedName;

import de.ixtenor.wingwave.model.Exercise;

import java.util.ArrayList;

public class ExerciseWrapper {
    @SerializedName("data")
    public ArrayList<Exercise> data;
}
