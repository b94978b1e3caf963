package com.quadaren.hemaapp.model;

/**
 * The signed-in user as the My tab shows it; role 115 is a publisher, 116 a developer.
 */
public class UserOtherModel {

    private String head_img;
    private int role;
    private String real_name;
    private String job;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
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
}
