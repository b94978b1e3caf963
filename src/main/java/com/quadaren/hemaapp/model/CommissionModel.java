/*
 * Plain holder of seven String fields, each with its own getter and setter. Values are stored
 * exactly as given, with no checks or conversion, so null or malformed text is kept unchanged.
 */
package com.quadaren.hemaapp.model;

public class CommissionModel {

    /**
     * Kept as text here, while RecordModel keeps the same two fields as int. Parse them before any
     * arithmetic, and compare them as strings, not numbers.
     */
    private String plus_minus;
    private String ID;
    private String tran_amount;
    private String real_name;
    private String create_time;
    private String record_name;
    private String name;

    public String getPlus_minus() {
        return plus_minus;
    }

    public void setPlus_minus(String plus_minus) {
        this.plus_minus = plus_minus;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTran_amount() {
        return tran_amount;
    }

    public void setTran_amount(String tran_amount) {
        this.tran_amount = tran_amount;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRecord_name() {
        return record_name;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
