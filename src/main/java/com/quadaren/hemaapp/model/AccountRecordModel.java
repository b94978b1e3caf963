package com.quadaren.hemaapp.model;

/**
 * One row of the account record list. ID is the record id the detail screen asks for, so it stays
 * a String.
 */
public class AccountRecordModel {

    private String ID;
    private String type;
    private String recordname;
    /**
     * 2 marks an outgoing amount.
     */
    private int sign;
    private String createtime;
    /**
     * A double, unlike RecordModel's int amount, so fractional sums survive.
     */
    private double tran_amount;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRecordname() {
        return recordname;
    }

    public void setRecordname(String recordname) {
        this.recordname = recordname;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public double getTran_amount() {
        return tran_amount;
    }

    public void setTran_amount(double tran_amount) {
        this.tran_amount = tran_amount;
    }
}
