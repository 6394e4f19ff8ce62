/*
 * Product record deserialized by Gson from the API, where fields whose JSON key differs from their
 * Java name carry @SerializedName. Fields without a matching key keep their defaults (null, false,
 * 0), so data, signature, progress, loading and fehlerhaft are usable as local state. getInappid
 * normalizes the store id with a fixed prefix.
 */
package de.ixtenor.wingwave.model;

import com.google.gson.annotations.SerializedName;

public class Product {
    public String title;
    public String description;
    private String preis;
    @SerializedName("type")
    private String typ;
    @SerializedName("in_app_id")
    private String inappid;
    private boolean gekauft;
    private boolean downloadable;
    @SerializedName("short_description")
    public String shortDescription;
    private int version;

    private String data;
    private String signature;
    private float progress;
    private boolean fehlerhaft;

    public int id;

    private boolean loading;

    /**
     * Adds the "and." prefix only when it is missing, so "abc" becomes "and.abc" and "and.abc"
     * stays unchanged. A null id yields "and.null" through string concatenation.
     */
    public String getInappid() {
        if (inappid != null && inappid.startsWith("and.")) {
            return inappid;
        } else {
            return "and." + inappid;
        }
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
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

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public boolean isFehlerhaft() {
        return fehlerhaft;
    }

    public void setFehlerhaft(boolean fehlerhaft) {
        this.fehlerhaft = fehlerhaft;
    }
}
