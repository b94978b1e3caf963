/*
 * Groups a user's job details, held as one JobBean, with a list of ProjectBean entries for past
 * projects. Both nested classes are static, so each can be created and filled without a ShowModel.
 * No value is copied or checked, and both fields are null until set.
 */
package com.quadaren.hemaapp.model;

import java.util.List;

/**
 * The user's job information and project experience list.
 */
public class ShowModel {

    private JobBean job;
    /**
     * May be null or empty, so code that walks it must handle both cases.
     */
    private List<ProjectBean> project;

    public JobBean getJob() {
        return job;
    }

    public void setJob(JobBean job) {
        this.job = job;
    }

    public List<ProjectBean> getProject() {
        return project;
    }

    /**
     * Stores the list reference itself. Later edits to the passed list are visible through
     * getProject, and edits to the returned list change this model.
     */
    public void setProject(List<ProjectBean> project) {
        this.project = project;
    }

    /**
     * Job profile. Its id is an int that reads 0 when unset, and the skill and territory fields
     * are free text.
     */
    public static class JobBean {

        private int id;
        private String job_type;
        private String good_territory;
        private String good_technology;
        private String special_skill;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJob_type() {
            return job_type;
        }

        public void setJob_type(String job_type) {
            this.job_type = job_type;
        }

        public String getGood_territory() {
            return good_territory;
        }

        public void setGood_territory(String good_territory) {
            this.good_territory = good_territory;
        }

        public String getGood_technology() {
            return good_technology;
        }

        public void setGood_technology(String good_technology) {
            this.good_technology = good_technology;
        }

        public String getSpecial_skill() {
            return special_skill;
        }

        public void setSpecial_skill(String special_skill) {
            this.special_skill = special_skill;
        }
    }

    /**
     * One past project. Its id reads 0 when unset, and every other field is stored as text exactly
     * as given.
     */
    public static class ProjectBean {

        private int id;
        private String name;
        private String type;
        private String industry;
        /**
         * Stored as given, with no check that it forms a valid address.
         */
        private String url;
        /**
         * Start and end times are text. Ordering or comparing projects by time needs parsing
         * first, for example with TimeUtils.stringToLong and the matching pattern.
         */
        private String start_time;
        private String end_time;
        private String project_desc;
        private String duty;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getProject_desc() {
            return project_desc;
        }

        public void setProject_desc(String project_desc) {
            this.project_desc = project_desc;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }
    }
}
