/*
 * Holds one sub-project's name, view and sign-up counts, sign-up deadline, state and price for
 * display.
 */
package com.quadaren.hemaapp.model;

/**
 * One sub-project row. state is text that is shown as it is.
 */
public class MySubProjectModel {

    private String name;
    private int readNum;
    /**
     * The sign-up deadline is kept as the server's text; nothing here parses it.
     */
    private String signdeadline;
    private String state;
    private int price;
    private int signup;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getSigndeadline() {
        return signdeadline;
    }

    public void setSigndeadline(String signdeadline) {
        this.signdeadline = signdeadline;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * price and signup have getters but no setters. Gson still fills them, because it writes
     * fields directly, while other code cannot change them.
     */
    public int getPrice() {
        return price;
    }

    public int getSignup() {
        return signup;
    }
}
