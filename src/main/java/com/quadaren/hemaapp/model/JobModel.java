package com.quadaren.hemaapp.model;

/**
 * One entry of the job type dictionary; only the label k is used.
 */
public class JobModel {

    private String k;

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }
}
