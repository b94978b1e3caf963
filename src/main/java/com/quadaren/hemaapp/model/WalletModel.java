/*
 * Holds five money figures as strings: total, balance, commission, frozen amount and project
 * amount. Each sits behind a plain getter and setter, with no parsing or checks.
 */
package com.quadaren.hemaapp.model;

/**
 * The user's wallet sums, kept as the text the server sends.
 */
public class WalletModel {

    /**
     * Because these are text, any arithmetic needs parsing first. Adding two fields with + joins
     * them instead of summing: "10" + "5" gives "105", not 15.
     */
    private String summoney;
    private String balance;
    private String commission;
    /**
     * The frozen amount is held on its own; nothing here derives it from, or checks it against,
     * the balance or the total.
     */
    private String freeze;
    private String projectamount;

    public String getSummoney() {
        return summoney;
    }

    public void setSummoney(String summoney) {
        this.summoney = summoney;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public String getProjectamount() {
        return projectamount;
    }

    public void setProjectamount(String projectamount) {
        this.projectamount = projectamount;
    }
}
