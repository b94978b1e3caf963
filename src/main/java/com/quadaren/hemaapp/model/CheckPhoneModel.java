package com.quadaren.hemaapp.model;

/**
 * Answer to the forgotten-password phone check; a count of 0 means the number is not registered.
 */
public class CheckPhoneModel {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
