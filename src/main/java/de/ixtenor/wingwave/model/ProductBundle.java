/*
 * Product bundle deserialized by Gson whose product id list is either read from JSON or rebuilt
 * from its audio entries. getProductids fills productids lazily and stores the result in the
 * field, so later calls return the same list. getInappid applies the same "and." prefix rule as
 * Product.
 */
package de.ixtenor.wingwave.model;

import com.google.gson.annotations.SerializedName;

import de.ixtenor.wingwave.model.api_models.Audio;

import java.util.ArrayList;

public class ProductBundle {
    public String name;
    public String description;
    private String preis;
    private String typ;
    @SerializedName("in_app_id")
    private String inappid;
    private boolean gekauft;
    private boolean downloadable;
    /**
     * May be absent in JSON; getProductids then rebuilds it from audios.
     */
    private ArrayList<Integer> productids;
    @SerializedName("short_description")
    public String shortDescription;

    public int id;

    private int version;

    private String data;
    private String signature;

    private boolean loading;

    /**
     * Read only by getProductids as the source for rebuilding product ids.
     */
    private ArrayList<Audio> audios;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getInappid() {
        // There is no null check here, so a null inappid throws NullPointerException from
        // startsWith.
        if (inappid.startsWith("and.")) {
            return inappid;
        } else {
            return "and." + inappid;
        }
    }

    public void setInappid(String inappid) {
        this.inappid = inappid;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public String getPreis() {
        return preis;
    }

    public void setPreis(String preis) {
        this.preis = preis;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isGekauft() {
        return gekauft;
    }

    public void setGekauft(boolean gekauft) {
        this.gekauft = gekauft;
    }

    public ArrayList<Integer> getProductids() {
        // A null or empty list is rebuilt from audio ids in order, so audios with ids 3 and 7 give
        // [3, 7]. If audios is empty, the list stays empty and is rebuilt on every call. A null
        // audios throws NullPointerException in the loop.
        if(productids == null || productids.isEmpty()) {
            productids = new ArrayList<>();
            for (Audio audio : audios) {
                productids.add(audio.id);
            }
        }
        // Returns the field itself, so changes made by a caller alter the bundle's list.
        return productids;
    }

    public void setProductids(ArrayList<Integer> productids) {
        this.productids = productids;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
