/*
 * Drop-down list popup that shows string options below an anchor view and reports the tapped
 * string to a PopupWindowListener before closing. The type constructor keeps its own empty list,
 * fills it on each show call and reports taps with that type. The list constructor wraps the
 * caller's list as given, reports type 0 and colors the last tapped row green. The window is not
 * focusable, and neither constructor shows it.
 */
package com.quadaren.hemaapp.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.databinding.ItemPopupSortBinding;
import com.quadaren.hemaapp.databinding.PopupSortBinding;
import com.quadaren.hemaapp.listener.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

public class SortPopupWindow extends PopupWindow {

    private int type;
    private Context context;
    private PopupWindowListener listener;
    private List<String> condition;
    private PopupSortBinding binding;
    private SimpleAdapter<String, ItemPopupSortBinding> adapter;


    public SortPopupWindow(Context context, int type, PopupWindowListener listener) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        init();
    }

    public SortPopupWindow(Context context, List<String> condition, PopupWindowListener listener) {
        this.context = context;
        this.condition = condition;
        this.listener = listener;
        simpleInit();
    }

    /**
     * Row layout and window settings match init; the differences are the caller-owned list and the
     * highlight.
     */
    private void simpleInit() {
        PopupSortBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.popup_sort, null, false);
        this.binding = binding;
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        adapter = new SimpleAdapter<String, ItemPopupSortBinding>(context, condition) {
            // Position colored green; it starts at 0, so the first row is highlighted before any
            // tap.
            private int highlighted = 0;
            @Override
            protected int getLayoutId() {
                return R.layout.item_popup_sort;
            }

            @Override
            protected void convert(ItemPopupSortBinding binding, String s, int position) {
                binding.setName(s);
                if (highlighted == position){
                    binding.name.setTextColor(context.getResources().getColor(R.color.colorGreen));
                }else binding.name.setTextColor(context.getResources().getColor(R.color.colorBlack));
                Log.i("sort", "convert: "+highlighted+"/"+position);
                binding.name.setOnClickListener(v->{
                    listener.onClick(0,s);
                    // The highlight is stored and the list redrawn before dismiss, so the color is
                    // right the next time the popup opens.
                    highlighted = position;
                    notifyDataSetChanged();
                    dismiss();
                });
            }
        };
        binding.recyclerPopupSort.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerPopupSort.setAdapter(adapter);
    }
    private void init() {
        PopupSortBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.popup_sort, null, false);
        this.binding = binding;
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        condition = new ArrayList<>();
        adapter = new SimpleAdapter<String, ItemPopupSortBinding>(context, condition) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_popup_sort;
            }

            @Override
            protected void convert(ItemPopupSortBinding binding, String s, int position) {
                binding.setName(s);
                binding.name.setOnClickListener(v->{
                    listener.onClick(type,s);
                    dismiss();
                });
            }
        };
        binding.recyclerPopupSort.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerPopupSort.setAdapter(adapter);
    }

    /**
     * Shows the popup below parent and replaces the rows with condition when it is a different
     * list object. The reference check matters because clearing the window's own list would empty
     * it before addAll. With the list constructor, this.condition is the caller's list, so this
     * copy changes that list too.
     */
    public void show(View parent, List<String> condition){
        if (!isShowing()){
            showAsDropDown(parent);
        }
        if (condition != this.condition){
            this.condition.clear();
            this.condition.addAll(condition);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens with the current rows unchanged.
     */
    public void show(View parent){
        if (!isShowing()){
            showAsDropDown(parent);
        }
    }

    /**
     * Same as show, but anchored with Gravity.END. The green-edged background is applied only when
     * the rows were replaced, so a call with the window's own list leaves the background as it
     * was.
     */
    public void showLeft(View parent, List<String> condition){
        if (!isShowing()){
            showAsDropDown(parent,0,0, Gravity.END);
        }
        if (condition != this.condition){
            this.condition.clear();
            this.condition.addAll(condition);
            adapter.notifyDataSetChanged();
            setBg();
        }
    }

    /**
     * Both constructors assign binding before this can be called, so the null branch only logs.
     */
    public void setBg(){
        if (binding == null){
            Log.i("binding", "setBg: ");
        }else {
            binding.recyclerPopupSort.setBackground(context.getResources().getDrawable(R.drawable.edit_side_green));
        }
    }
}
