/*
 * Holds a user's name, identity number, job, gender, contact details and address as text, plus an
 * order status of any type and a collect flag. Getters and setters pass values through unchanged:
 * a typed identity number is stored exactly as entered, with no format or length check. Every
 * field is null until set.
 */
package com.quadaren.hemaapp.model;

/**
 * A user's profile and real-name record. The certification form writes real_name and identity_card
 * through two-way binding.
 */
public class RealNameModel {

    private String userName;
    private String real_name;
    private String identity_card;
    private String job;
    private String gender;
    private String mobile;
    private String user_email;
    private String present_address;
    /**
     * Object, as the binding takes it; the server sends text or null.
     */
    private Object order_status;
    /**
     * Kept as text rather than a boolean, so null stays distinct from every real value.
     */
    private String isCollects;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReal_name() {
        return real_name;
    }

    /**
     * Binding calls this setter on each edit, so the field may hold partial or empty text while
     * the user is still typing.
     */
    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getPresent_address() {
        return present_address;
    }

    public void setPresent_address(String present_address) {
        this.present_address = present_address;
    }

    public Object getOrder_status() {
        return order_status;
    }

    public void setOrder_status(Object order_status) {
        this.order_status = order_status;
    }

    public String getIsCollects() {
        return isCollects;
    }

    public void setIsCollects(String isCollects) {
        this.isCollects = isCollects;
    }
}
