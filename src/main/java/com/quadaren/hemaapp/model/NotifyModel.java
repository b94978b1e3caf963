package com.quadaren.hemaapp.model;

/**
 * One notice category with its latest title and time and the unread count.
 */
public class NotifyModel {

    private String title;
    private String create_time;
    private int readNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }
}
