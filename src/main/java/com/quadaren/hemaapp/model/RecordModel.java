/*
 * Plain holder for one record, with a getter and setter per field and no checks. The amount,
 * direction flag and operate_type are ints, so any parsing from text is the caller's job. The
 * Strings start as null and the ints as 0.
 */
package com.quadaren.hemaapp.model;

public class RecordModel {
    public String getRecord_name() {
        return record_name;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    private String record_name;

    public int getTran_amount() {
        return tran_amount;
    }

    public void setTran_amount(int tran_amount) {
        this.tran_amount = tran_amount;
    }

    /**
     * An int, so amounts with fractions cannot be held here.
     */
    private int tran_amount;//金额范围

    public int getPlus_minus() {
        return plus_minus;
    }

    public void setPlus_minus(int plus_minus) {
        this.plus_minus = plus_minus;
    }

    /**
     * Values other than 1 or 0 are stored unchanged.
     */
    private int plus_minus;//1增加 0减少.

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    private String create_time;// 日期

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;//	交易类型

    public int getOperate_type() {
        return operate_type;
    }

    public void setOperate_type(int operate_type) {
        this.operate_type = operate_type;
    }

    /**
     * Stored as given; values outside 1 to 3 are not rejected.
     */
    private int operate_type;//1Android 2Ios 3web


}
