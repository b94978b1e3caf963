/*
 * Plain holder of eight String fields and five int fields, with a getter and setter pair for each
 * and no validation. The capitalized field names match their accessor names, not Java naming
 * style, so a setter assigns without this where the parameter name differs in case. The String
 * fields are null and the int fields 0 until they are set.
 */
package com.quadaren.hemaapp.model;

public class MegagameModel {
    private String Attachment;
    private String Content;
    private String ID;
    private String MatchRequirement;
    private String MatchState;
    private String TitlePicture;
    private String Title;
    private String SignDeadline;
    private int signcount;
    private int signed;

    /**
     * Readcount and ReadCount (further down) are two separate fields with separate accessor pairs.
     * Writing one leaves the other unchanged, so always read through the same pair you wrote.
     */
    private int Readcount;
    private int Reward;

    public int getReadcount() {
        return Readcount;
    }

    public void setReadcount(int readcount) {
        // The lower-case parameter differs from the capitalized field, so the plain assignment
        // reaches the field without this.
        Readcount = readcount;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getMatchRequirement() {
        return MatchRequirement;
    }

    public void setMatchRequirement(String matchRequirement) {
        MatchRequirement = matchRequirement;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMatchState() {
        return MatchState;
    }

    public void setMatchState(String matchState) {
        MatchState = matchState;
    }

    public String getTitlePicture() {
        return TitlePicture;
    }

    public void setTitlePicture(String titlePicture) {
        TitlePicture = titlePicture;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSignDeadline() {
        return SignDeadline;
    }

    public void setSignDeadline(String signDeadline) {
        SignDeadline = signDeadline;
    }

    public int getReward() {
        return Reward;
    }

    public void setReward(int reward) {
        Reward = reward;
    }

    /**
     * A second, independent counter. getReadCount and getReadcount can return different values,
     * for example 5 and 0 if only setReadCount(5) was called.
     */
    private int ReadCount;

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
    }

    public int getSigncount() {
        return signcount;
    }

    public void setSigncount(int signcount) {
        this.signcount = signcount;
    }

    /**
     * 是否已报名. 0：未报名
     */

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }
}
