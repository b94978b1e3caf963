/*
 * Holds one project row: id, type, name and deadline as text, price, period, signup and readNum as
 * ints, the sign-up flag, and a raw state beside its display label. Every accessor just reads or
 * writes its field, with no checks.
 */
package com.quadaren.hemaapp.model;

/**
 * One project row of the project lists and the task list.
 */
public class ProjectInfoModel {

    /**
     * The id is kept as text, unlike the int ids in ShowModel's beans.
     */
    private String id;
    private String type;
    private String name;
    private String tender_type;
    /**
     * Like the other int fields here, it reads 0 when the value was never set.
     */
    private int price;
    private int period;
    private String signdeadline;
    /**
     * An int, separate from the text flag signed below; it defaults to 0 when unset.
     */
    private int signup;
    private int readNum;
    /**
     * "0" while the user can still sign up; null hides the button.
     */
    private String signed;
    /**
     * Raw state value. The label meant for display lives in data_key, so code that shows state to
     * the user should read that field instead.
     */
    private String state;
    /**
     * The state label shown to the user.
     */
    private String data_key;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTender_type() {
        return tender_type;
    }

    public void setTender_type(String tender_type) {
        this.tender_type = tender_type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getSigndeadline() {
        return signdeadline;
    }

    public void setSigndeadline(String signdeadline) {
        this.signdeadline = signdeadline;
    }

    public int getSignup() {
        return signup;
    }

    public void setSignup(int signup) {
        this.signup = signup;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getSigned() {
        return signed;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getData_key() {
        return data_key;
    }

    public void setData_key(String data_key) {
        this.data_key = data_key;
    }
}
