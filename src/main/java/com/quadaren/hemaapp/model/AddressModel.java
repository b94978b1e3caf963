package com.quadaren.hemaapp.model;

/**
 * One entry of the area dictionary: k is the label shown, v the value sent back to the server.
 */
public class AddressModel {

    private String k;
    private String v;

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
