/*
 * Stand-in for the app's server, which can't be had: a publisher's company record.
 */
package hemaserver;

/**
 * Sent by company certification (the text parts of common/file/upload.do); answered as it is by queryMyCompanyInfo,
 * so the field names are those the app's EnterpriseCertificationViewModel reads. State 0 in review, 1 verified.
 */
public class Company {
    public String name;
    public String organize_code;
    public String contact;
    public String mobile;
    public String qqno;
    public String wechatno;
    public String address;
    /** URL of the licence picture, as showPicture.do serves it. */
    public String business_license_image;
    public int state;
}
