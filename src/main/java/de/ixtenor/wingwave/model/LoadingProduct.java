/*
 * Plain holder that pairs a Product with a signature, a data string and a bundle flag.
 */
package de.ixtenor.wingwave.model;

public class LoadingProduct {
    public Product product;
    public String signature;
    public String data;
    public boolean fromBundle;

}
