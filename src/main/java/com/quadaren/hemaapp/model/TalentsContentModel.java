/*
 * Nested data holder that groups a RealNameModel base record with two lists of small static beans.
 * The getters return the held objects themselves and the setters store the passed references
 * without copying. Changes made through a list are therefore seen by every holder of that list.
 * Both lists, and baseInfo, stay null until their setters run.
 */
package com.quadaren.hemaapp.model;

import java.util.List;

public class TalentsContentModel {

    private RealNameModel baseInfo;

    public RealNameModel getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(RealNameModel baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<JobInfoBean> getJobInfo() {
        return jobInfo;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show up here.
     */
    public void setJobInfo(List<JobInfoBean> jobInfo) {
        this.jobInfo = jobInfo;
    }

    public List<ProjectInfoBean> getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(List<ProjectInfoBean> projectInfo) {
        this.projectInfo = projectInfo;
    }

    /**
     * Both lists stay null until set, so check them before iterating.
     */
    private List<JobInfoBean> jobInfo;
    private List<ProjectInfoBean> projectInfo;

    /**
     * Static, so it can be created without a TalentsContentModel instance. Both of its fields are
     * free text that is stored as given.
     */
    public static class JobInfoBean {

        private String good_territory;
        private String good_technology;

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
    }

    /**
     * Static bean with an int id, which defaults to 0, and name and url text that stays null until
     * set.
     */
    public static class ProjectInfoBean {

        private int id;
        private String name;
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
