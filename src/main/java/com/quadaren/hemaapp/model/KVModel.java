package com.quadaren.hemaapp.model;

/**
 * One entry of a named dictionary; only the label k is used.
 */
public class KVModel {

    private String k;

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }
}
