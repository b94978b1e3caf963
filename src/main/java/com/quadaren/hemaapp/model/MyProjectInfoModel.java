/*
 * Wraps the project's form values in one nested bean under the projectInfo key, so parsing fills
 * the outer object and then the bean. If the answer has no projectInfo key, getProjectInfo returns
 * null, and any caller reading form values must check for that first.
 */
package com.quadaren.hemaapp.model;

/**
 * A published project as loaded back into the publish form.
 */
public class MyProjectInfoModel {

    /**
     * The field name is the JSON key Gson matches, since nothing maps it; renaming the field stops
     * it from being filled.
     */
    private ProjectInfoBean projectInfo;

    public ProjectInfoBean getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(ProjectInfoBean projectInfo) {
        this.projectInfo = projectInfo;
    }

    /**
     * tender_type "1" is bidding, anything else a fixed reward.
     */
    public static class ProjectInfoBean {

        private String name;
        private String phone;
        private String content;
        private String contacts;
        /**
         * The deadline is kept as the server's text, with no date parsing here, so any format
         * check falls to the caller.
         */
        private String deadline;
        private String tender_type;
        /**
         * Unlike the text fields around it, price is an int, and it stays 0 when the answer omits
         * it.
         */
        private int price;
        /**
         * The state is held as text, so compare it with equals rather than ==.
         */
        private String state;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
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

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
