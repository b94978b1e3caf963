/*
 * Holds one rating target: a level, image, ids, name and a list of selectable options. setList
 * copies every incoming option into a fresh EvalueteSelectModel with select reset to false, so the
 * held list never shares items with the caller's list.
 */
package com.quadaren.hemaapp.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDeveloperModel {
    private int level;
    private String head_img;
    private String projectId;
    private String real_name;
    private String user_id;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private List<EvalueteSelectModel> list;

    /**
     * Returns null until setList first runs; after that it returns the live internal list.
     */
    public List<EvalueteSelectModel> getList() {
        return list;
    }

    /**
     * The same ArrayList is reused and cleared on every call. For example, passing two selected
     * items leaves exactly two new, unselected copies. A null argument throws NullPointerException
     * after the clear, leaving the list empty.
     */
    public void setList(List<EvalueteSelectModel> list) {
        if (this.list == null)
            this.list = new ArrayList<>();
        this.list.clear();
        for (EvalueteSelectModel model : list) {
            EvalueteSelectModel copy = new EvalueteSelectModel();
            copy.setSelect(false);
            copy.setName(model.getName());
            copy.setId(model.getId());
            this.list.add(copy);
        }
    }


    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
