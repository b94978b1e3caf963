package com.quadaren.hemaapp.model;

/**
 * Login answer: the session id plus the user id and key, all kept as text.
 */
public class LoginModel {

    private String secretKey;
    private String uid;
    private String sid;

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
