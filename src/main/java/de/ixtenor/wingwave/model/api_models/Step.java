package de.ixtenor.wingwave.model.api_models;

import com.google.gson.annotations.SerializedName;

/**
 * One step of an exercise; its text may hold HTML.
 */
public class Step {
    @SerializedName("text")
    public String text;

    public Step(String text) {
        this.text = text;
    }

    /**
     * The text itself, as DataManager stores it.
     */
    @Override
    public String toString() {
        return text;
    }
}
