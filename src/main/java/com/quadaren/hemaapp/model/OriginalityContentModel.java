/*
 * Pairs one idea, parsed as OriginalityInfoModel, with the list of its supporters. Each supporter
 * gives an amount, a real name and a head picture reference. Either part stays null when the
 * answer lacks its key.
 */
package com.quadaren.hemaapp.model;

import java.util.List;

/**
 * An idea with the people who supported it.
 */
public class OriginalityContentModel {

    private OriginalityInfoModel idea;
    /**
     * This is null, not empty, when the key is missing, so check it before iterating.
     */
    private List<SupportersBean> supporters;

    public OriginalityInfoModel getIdea() {
        return idea;
    }

    public void setIdea(OriginalityInfoModel idea) {
        this.idea = idea;
    }

    public List<SupportersBean> getSupporters() {
        return supporters;
    }

    public void setSupporters(List<SupportersBean> supporters) {
        this.supporters = supporters;
    }

    public static class SupportersBean {

        /**
         * The supporter's amount is an int and reads as 0 when the answer omits it.
         */
        private int amount;
        private String real_name;
        /**
         * The head picture reference is kept as given; nothing here checks it.
         */
        private String head_img;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
