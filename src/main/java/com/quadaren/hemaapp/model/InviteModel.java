/*
 * Plain holder of nine fields, with one getter and one setter each. Values are stored exactly as
 * given, with no validation. The int fields default to 0 and the Strings to null until they are
 * set.
 */
package com.quadaren.hemaapp.model;

public class InviteModel {

    private String head_img;
    private String user_id;
    private int completed;
    /**
     * A double, so fractional values survive. Format it before display to fix the number of
     * decimals shown.
     */
    private double avevalution;
    private String name;
    private String ID;
    private int is_collection;
    /**
     * Only 0 and 1 carry a meaning. Any other int is still stored unchanged, because nothing here
     * maps or rejects it.
     */
    private int iscompany;//是否认证企业.0未认证，1已经认证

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Declared apart from the other fields, but it works the same way: it is null until setJobname
     * runs.
     */
    private String jobname;

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public int getIscompany() {
        return iscompany;
    }

    public void setIscompany(int iscompany) {
        this.iscompany = iscompany;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }
}
