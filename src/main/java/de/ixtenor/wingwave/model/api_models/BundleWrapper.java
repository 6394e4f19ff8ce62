/*
 * Gson envelope whose "data" array deserializes into a list of ProductBundle.
 */
package de.ixtenor.wingwave.model.api_models;

import de.ixtenor.wingwave.model.ProductBundle;

import java.util.ArrayList;

public class BundleWrapper {
    public ArrayList<ProductBundle> data;
}
