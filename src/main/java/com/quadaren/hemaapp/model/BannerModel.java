package com.quadaren.hemaapp.model;

/**
 * One home banner; img is the picture URL.
 */
public class BannerModel {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
