/*
 * Audio entry of which only the numeric id is read; ProductBundle turns these ids into its product
 * id list.
 */
package de.ixtenor.wingwave.model.api_models;

public class Audio {
    public int id;
}
