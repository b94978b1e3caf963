/*
 * Plain holder of three String values, each with a getter and setter. Values are stored exactly as
 * given, with no format checks, so whatever text the caller passes is kept, including null.
 */
package com.quadaren.hemaapp.model;

public class UserModel {

    private String userIdCardNumber;
    private String mobile;
    private String userId;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserIdCardNumber() {
        return userIdCardNumber;
    }

    public void setUserIdCardNumber(String userIdCardNumber) {
        this.userIdCardNumber = userIdCardNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
