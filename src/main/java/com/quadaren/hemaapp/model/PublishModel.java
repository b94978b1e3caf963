package com.quadaren.hemaapp.model;

/**
 * Answer to publishing a project: state says what comes next, price is what to pay.
 */
public class PublishModel {

    private String state;
    private String id;
    private String price;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
