/*
 * Holds the text of one project's detail page, such as the name, HTML content, files, skills,
 * dates and flags, along with four whole-number figures. Each field has a plain getter and setter
 * with no checks or conversion, so a value read back is exactly the one last set. String fields
 * stay null and int fields stay 0 until something sets them.
 */
package com.quadaren.hemaapp.model;

/**
 * The full text of a project for its detail page. content is HTML.
 */
public class ProjectContentModel {

    private String name;
    private String content;
    private String files;
    private String skills;
    private String requireJob;
    private String tender_type;
    /**
     * "0" while the user can still sign up; null hides the button.
     */
    private String signed;
    /**
     * Dates are kept as text and not parsed here. TimeUtils.stringToLong can turn one into millis
     * given the matching pattern, but text that does not match yields the current time rather than
     * an error.
     */
    private String publishDate;
    private String signdeadline;
    private String invoiceremark;
    /**
     * "1" when collected, "0" when not, null when it cannot be collected.
     */
    private String isCollects;
    /**
     * These four ints default to 0 when never set, so a real 0 and a missing value cannot be told
     * apart.
     */
    private int readNum;
    private int sumsigned;
    private int period;
    /**
     * Because this is an int, only whole amounts fit; a fractional price cannot be held, unlike
     * the text sums in WalletModel.
     */
    private int price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw HTML as it was set; nothing here escapes, trims or checks it.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getSkills() {
        return skills;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public String getRequireJob() {
        return requireJob;
    }

    public void setRequireJob(String requireJob) {
        this.requireJob = requireJob;
    }

    public String getTender_type() {
        return tender_type;
    }

    public void setTender_type(String tender_type) {
        this.tender_type = tender_type;
    }

    public String getSigned() {
        return signed;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getSigndeadline() {
        return signdeadline;
    }

    public void setSigndeadline(String signdeadline) {
        this.signdeadline = signdeadline;
    }

    public String getInvoiceremark() {
        return invoiceremark;
    }

    public void setInvoiceremark(String invoiceremark) {
        this.invoiceremark = invoiceremark;
    }

    /**
     * This is a three-way text flag, so test it against "1" and "0" and handle null separately; a
     * boolean would lose the case where the project cannot be collected.
     */
    public String getIsCollects() {
        return isCollects;
    }

    public void setIsCollects(String isCollects) {
        this.isCollects = isCollects;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getSumsigned() {
        return sumsigned;
    }

    public void setSumsigned(int sumsigned) {
        this.sumsigned = sumsigned;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
