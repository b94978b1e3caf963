package com.quadaren.hemaapp.model;

/**
 * One idea. The counters come as comma lists of text rather than separate fields.
 */
public class OriginalityInfoModel {

    private String id;
    private String title;
    private String state;
    private int end_time;
    /**
     * "collects,likes,supporters,money".
     */
    private String nums;
    /**
     * "collected,liked,my amount" for the current user; null when nobody is logged in.
     */
    private String currUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getCurrUser() {
        return currUser;
    }

    public void setCurrUser(String currUser) {
        this.currUser = currUser;
    }
}
