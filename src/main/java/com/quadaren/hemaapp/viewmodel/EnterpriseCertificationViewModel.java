/*
 * Holds a company's name, organisation code, contact details, address, licence picture reference
 * and a review state, each behind a plain getter and setter. There is no logic and no validation,
 * and every text field is null until set.
 */
package com.quadaren.hemaapp.viewmodel;

/**
 * The user's company record. state 1 is verified and 0 in review; 2 marks a new, unsent form.
 */
public class EnterpriseCertificationViewModel {

    private String name;
    private String organize_code;
    private String contact;
    /**
     * Phone and chat ids are kept as text, so leading zeros and plus signs survive.
     */
    private String mobile;
    private String qqno;
    private String wechatno;
    private String address;
    /**
     * Stored as given; nothing here checks that the picture it names exists.
     */
    private String business_license_image;
    /**
     * Because this is an int, an unset state reads 0, which is the in-review value. A new form has
     * to set 2 explicitly to be told apart from one under review.
     */
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganize_code() {
        return organize_code;
    }

    public void setOrganize_code(String organize_code) {
        this.organize_code = organize_code;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQqno() {
        return qqno;
    }

    public void setQqno(String qqno) {
        this.qqno = qqno;
    }

    public String getWechatno() {
        return wechatno;
    }

    public void setWechatno(String wechatno) {
        this.wechatno = wechatno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusiness_license_image() {
        return business_license_image;
    }

    public void setBusiness_license_image(String business_license_image) {
        this.business_license_image = business_license_image;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
