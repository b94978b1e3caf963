/*
 * Offers a centered picker over a list of strings in one of two modes. In single choice, radio
 * buttons report and close on the first tap; in multiple choice, check boxes are confirmed by an
 * OK button. The constructor only builds the window; show fills the shared name list, restores the
 * prior selection from a string and dims the activity, and every dismiss restores full alpha.
 * Results go to the PopupWindowListener together with the type passed to show. The simple flag
 * decides both which control each row shows and whether the button bar is visible.
 */
package com.quadaren.hemaapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.databinding.ItemSelectBinding;
import com.quadaren.hemaapp.databinding.PopupSelectBinding;
import com.quadaren.hemaapp.listener.PopupWindowListener;
import com.quadaren.hemaapp.utils.AlphaUtils;
import com.quadaren.hemaapp.utils.ScaleUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPopupWindow extends PopupWindow {

    //职业类型
    public static final int TYPE_PROFESSION = 0;
    //经验领域
    public static final int TYPE_DOMAIN = 1;
    //技能上限
    public static final int TYPE_SKILL = 2;
    //工程经验
    public static final int TYPE_PROJECT = 3;
    //项目类型
    public static final int TYPE_TYPE = 4;

    /**
     * Bound to the layout so the layout can react to single or multiple mode; show keeps it equal
     * to simple.
     */
    private ObservableBoolean flag = new ObservableBoolean();


    /**
     * Index in name of the checked radio row. It changes only in show, and keeps its previous
     * value when the given current text is not found.
     */
    private int curr;
    private boolean simple;
    private Context context;
    private PopupWindowListener listener;
    /**
     * Texts checked in multiple mode, in tap order; ok re-sorts them into list order.
     */
    private List<String> currs;
    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<String> name;
    private PopupSelectBinding binding;
    private int type;

    public SelectPopupWindow(Context context, PopupWindowListener listener) {
        this.context = context;
        this.listener = listener;
        init();
    }

    private void init() {

        PopupSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_select, null, false);
        this.binding = binding;
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ScaleUtils.dpTopx(context, 230));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        curr = 0;
        currs = new ArrayList<>();
        name = new ArrayList<>();
        adapter = new SimpleAdapter<String, ItemSelectBinding>(context, name) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_select;
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            protected void convert(ItemSelectBinding binding, String s, int position) {
                if (simple){
                    binding.selectRadio.setVisibility(View.VISIBLE);
                    binding.selectBox.setVisibility(View.GONE);
                    binding.selectRadio.setOnClickListener(v->{
                        listener.onClick(type, s);
                        dismiss();
                    });
                    // Rows are recycled, so the checked state is set in both branches; otherwise a
                    // reused row would keep the previous row's check.
                    if (position == curr){
                        binding.selectRadio.setChecked(true);
                    }else {
                        binding.selectRadio.setChecked(false);
                    }
                }else {
                    binding.selectRadio.setVisibility(View.GONE);
                    binding.selectBox.setVisibility(View.VISIBLE);
                    binding.selectBox.setOnClickListener(v->{
                        // The box has already toggled when the click arrives, so isChecked is the
                        // new state: checked adds the text and unchecked removes it.
                        if (binding.selectBox.isChecked()){
                                currs.add(s);
                        }else {
                            if (currs.contains(s)){
                                currs.remove(s);
                            }
                        }
                    });
                    if (currs.contains(s)){
                        binding.selectBox.setChecked(true);
                    }else {
                        binding.selectBox.setChecked(false);
                    }
                }
                binding.selectText.setText(s);
            }
        };
        binding.recyclerSelect.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerSelect.setAdapter(adapter);
        binding.btnCancel.setOnClickListener(v->dismiss());
        binding.btnOk.setOnClickListener(v->{ok();});
        binding.setFlag(flag);
    }

    /**
     * Joins the checked texts with commas in the order of name, not tap order. For name [A, B, C]
     * with C then A checked, the result is "A,C"; with nothing checked, an empty string is
     * reported.
     */
    private void ok() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0;i<name.size();i++){
            for (String str : currs) {
                if (str.equals(name.get(i))){
                    if (sb.length() == 0) {
                        sb.append(name.get(i));
                    }else {
                        sb.append(",").append(name.get(i));
                    }
                }
            }
        }
        listener.onClick(type, sb.toString());
        dismiss();
    }

    private SimpleAdapter<String,ItemSelectBinding> adapter;

    @Override
    public void dismiss() {
        AlphaUtils.setAlpha((AppCompatActivity) context,1f);
        super.dismiss();
    }

    public void show(boolean simple,List<String> name, int type, String curr){
        //单选时列表高度自适应，多选时固定高度
        if (simple){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.recyclerSelect.setLayoutParams(layoutParams);
        }else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ScaleUtils.dpTopx(context,230));
            binding.recyclerSelect.setLayoutParams(layoutParams);
        }

        if (!isShowing()){
            showAtLocation(((AppCompatActivity)context).getWindow().getDecorView(),Gravity.CENTER,0,0);
            AlphaUtils.setAlpha((AppCompatActivity)context,0.7f);
        }
        this.type = type;
        this.simple = simple;
        flag.set(simple);
        showBtn(simple);
        // Comparing references matters because clear on the same list would empty it before addAll
        // copies it.
        if (name != this.name){
            if (simple){
                for (int i = 0;i<name.size();i++){
                    if (name.get(i).equals(curr)){
                        this.curr = i;
                        break;
                    }
                }
            }else {
                // The current text is split on commas and only entries present in the new list are
                // kept; for "A,X" against [A, B] the checks become [A].
                String[] strs = curr.split(",");
                currs.clear();
                for (String str : strs) {
                    if (name.contains(str)){
                        currs.add(str);
                    }
                }
            }
            this.name.clear();
            this.name.addAll(name);
            adapter.notifyDataSetChanged();
        }
    }

    private void showBtn(boolean simple) {
        binding.btnLayout.setVisibility(simple ? View.GONE:View.VISIBLE);
    }
}
