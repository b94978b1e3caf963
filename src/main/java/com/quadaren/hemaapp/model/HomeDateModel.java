/*
 * Holds the home page's price, user and project counts as plain ints; Gson fills them by field
 * name, and a key missing from the answer leaves its count at 0.
 */
package com.quadaren.hemaapp.model;

/**
 * The three counters shown on the home page.
 */
public class HomeDateModel {

    private int price;
    private int users;
    private int projects;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getUsers() {
        return users;
    }

    public void setUsers(int users) {
        this.users = users;
    }

    public int getProjects() {
        return projects;
    }

    public void setProjects(int projects) {
        this.projects = projects;
    }
}
