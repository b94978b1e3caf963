/*
 * Holds one row of the user's project list. It carries the fields of the first answer plus two
 * slots, subProject and qrcode, that are empty at first. setSubProject and setQrcode let the
 * second answer be stored on this same object after it is read.
 */
package com.quadaren.hemaapp.model;

import java.util.List;

/**
 * One of the user's published projects. subProject and qrcode are filled in by a second request;
 * subProject is null until then.
 */
public class MyProjectModel {

    /**
     * The upper-case field name is the JSON key Gson matches; Gson reads fields, not getters.
     * Renaming the getter leaves parsing alone, but renaming the field breaks it.
     */
    private String ID;
    /**
     * completeTime is camel case, while tender_type and data_key use underscores. Each field name
     * must match the server's key exactly.
     */
    private String completeTime;
    private String tender_type;
    /**
     * The price is whole units as an int, and it reads as 0 when absent.
     */
    private int price;
    private String name;
    /**
     * null while the project is not published.
     */
    private String publishDate;
    /**
     * The state label shown to the user.
     */
    private String data_key;
    private String state;
    /**
     * This stays null, not an empty list, until it is set, so check it before iterating.
     */
    private List<MySubProjectModel> subProject;
    /**
     * Like subProject, this is null until the second answer is stored.
     */
    private String qrcode;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getTender_type() {
        return tender_type;
    }

    public void setTender_type(String tender_type) {
        this.tender_type = tender_type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getData_key() {
        return data_key;
    }

    public void setData_key(String data_key) {
        this.data_key = data_key;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<MySubProjectModel> getSubProject() {
        return subProject;
    }

    public void setSubProject(List<MySubProjectModel> subProject) {
        this.subProject = subProject;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
