/*
 * Gson envelope that maps the JSON "data" array to a list of Product.
 */
package de.ixtenor.wingwave.model.api_models;

import de.ixtenor.wingwave.model.Product;

import java.util.ArrayList;

public class ProductWrapper {
    public ArrayList<Product> data;
}
