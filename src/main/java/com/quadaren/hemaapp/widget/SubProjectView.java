/*
 * Row view that inflates sub_project_view into itself and fills its text fields from a
 * MySubProjectModel once, in the constructor; later changes to the model are not shown.
 */
package com.quadaren.hemaapp.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.databinding.SubProjectViewBinding;
import com.quadaren.hemaapp.model.MySubProjectModel;

/**
 * Reads the model during construction, so it must be non-null.
 */
public class SubProjectView extends LinearLayout {

    private Context context;
    private MySubProjectModel model;

    public SubProjectView(Context context, MySubProjectModel model) {
        super(context);
        this.context = context;
        this.model = model;
        init();
    }

    private void init(){
        SubProjectViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.sub_project_view, this, true);
        // Numbers are turned into strings with String.valueOf before setText, and the deadline
        // gets a fixed label prefix.
        binding.money.setText(String.valueOf(model.getPrice()));
        binding.name.setText(model.getName());
        binding.read.setText(String.valueOf(model.getReadNum()));
        binding.sign.setText(String.valueOf(model.getSignup()));
        binding.signDeadTime.setText("计划完成日期:"+model.getSigndeadline());
        binding.state.setText(model.getState());
    }
}
