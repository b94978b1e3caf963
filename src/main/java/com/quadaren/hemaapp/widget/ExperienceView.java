/*
 * A single row with a button that opens ExperienceActivity for one project. With a listener it is
 * editable: empty button text launches an "add" request, otherwise a "write" request with the
 * project id, both for result under the stored code, and the listener is told which one ran.
 * Without a listener it is read-only: it clears the button's compound drawables and opens the
 * entry with action "read".
 */
package com.quadaren.hemaapp.widget;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.databinding.ExperienceViewBinding;
import com.quadaren.hemaapp.listener.ExperienceListener;
import com.quadaren.hemaapp.view.ExperienceActivity;

public class ExperienceView extends LinearLayout {

    private String projectId;
    private int code;
    private ExperienceListener listener;
    private Context context;

    private ExperienceViewBinding binding;
    private String title;

    /**
     * Editable with no preset text, so a tap starts an "add" unless setText is called first.
     */
    public ExperienceView(Context context, int code, ExperienceListener listener) {
        super(context);
        this.context = context;
        this.code = code;
        this.listener = listener;
        init();
    }


    /**
     * No listener, so this form builds the read-only row showing title.
     */
    public ExperienceView(Context context, int code, String title) {
        super(context);
        this.context = context;
        this.code = code;
        this.title = title;
        init();
    }

    public ExperienceView(Context context, int code, ExperienceListener listener, String title) {
        super(context);
        this.context = context;
        this.code = code;
        this.listener = listener;
        this.title = title;
        init();
    }

    /**
     * The constructors assign fields before calling this, because it reads listener and title to
     * pick the mode.
     */
    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.experience_view, this, true);
        if (listener != null) {
            if (title != null) {
                setText(title);
            }
            // empty text means a new entry, otherwise edit the existing one
            binding.btn.setOnClickListener(v -> {
                // The cast requires the context to be an AppCompatActivity; results return to it
                // under code, which getCode exposes for matching in onActivityResult.
                if (TextUtils.isEmpty(binding.btn.getText())) {
                    ((AppCompatActivity) context).startActivityForResult(new Intent(context, ExperienceActivity.class).putExtra("action", "add"), code);
                    listener.add();
                } else {
                    ((AppCompatActivity) context).startActivityForResult(new Intent(context, ExperienceActivity.class).putExtra("action", "write").putExtra("id", getProjectId()), code);
                    listener.write();
                }
            });
        } else {
            binding.btn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            setText(title);
            // The id is read at click time, so setProjectId may be called after construction.
            binding.btn.setOnClickListener(v -> context.startActivity(new Intent(context, ExperienceActivity.class).putExtra("id", getProjectId()).putExtra("action", "read")));
        }

    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setText(String s) {
        binding.btn.setText(s);
    }

    public int getCode() {
        return code;
    }

    public void setTitleTextColor(int color) {
        binding.titleText.setTextColor(color);
    }

    public void setBtnDrawableEnd(Drawable res) {
        binding.btn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, res, null);
    }

}
