/*
 * Plain holder of seven fields, with one getter and one setter each. Values are stored exactly as
 * given, with no validation. Strings are null and numbers are 0 until they are set.
 */
package com.quadaren.hemaapp.model;

public class TalentsInfoModel {

    /**
     * Kept as a String, so compare it with equals, not ==. A value other than the two listed
     * passes through unchanged.
     */
    private String isCollects;//是否收藏 Y收藏，N未收藏
    /**
     * An int here, while several other models use String IDs, so convert it before matching
     * against them.
     */
    private int id;
    private String real_name;
    private String job;
    private String head_img;
    private int completed;
    /**
     * A double, so fractional values are kept. Format it before display.
     */
    private double avevalution;

    public String getIsCollects() {
        return isCollects;
    }

    public void setIsCollects(String isCollects) {
        this.isCollects = isCollects;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public double getAvevalution() {
        return avevalution;
    }

    public void setAvevalution(double avevalution) {
        this.avevalution = avevalution;
    }
}
