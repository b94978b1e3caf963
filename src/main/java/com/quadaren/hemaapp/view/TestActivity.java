/*
 * Shows a list of six placeholder rows and a button that toggles an answer view in every row. The
 * flag field is shared between the click handler and the adapter's convert. After each toggle,
 * notifyDataSetChanged rebinds all rows so they pick up the new value.
 */
package com.quadaren.hemaapp.view;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityTestBinding;
import com.quadaren.hemaapp.databinding.ItemTestBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestActivity extends BaseActivity<ActivityTestBinding> {

    /**
     * Bound to the layout through setBtnText, so setting it changes the button text. The click
     * handler also reads it to learn the current state.
     */
    private ObservableField<String> btn=new ObservableField<>();

    private Map<String, List<String>> map;
    private boolean flag=false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitle("平台测试");
        binding.toolbar.back.setOnClickListener(v->finish());
        map=new HashMap<>();
        List<String> list=new ArrayList<>();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        SimpleAdapter<String,ItemTestBinding> adapter=new SimpleAdapter<String, ItemTestBinding>(getApplicationContext(),list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_test;
            }

            @Override
            protected void convert(ItemTestBinding binding, String s, int position) {

                // Reads the activity's flag at bind time, so all rows show or hide the answer
                // together.
                if (flag){
                    binding.answer.setVisibility(View.VISIBLE);
                }else {
                    binding.answer.setVisibility(View.GONE);
                }

            }
        };
        binding.recyclerTest.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerTest.setAdapter(adapter);
        binding.recyclerTest.setNestedScrollingEnabled(false);
        btn.set("提交");
        binding.setBtnText(btn);
        binding.btn.setOnClickListener(v->{
            // The button text holds the state. The submit label switches to the retest label with
            // a red background, and any other text switches back to submit with a green one.
            if (btn.get().equals("提交")){
                btn.set("重新测试");
                binding.btn.setBackgroundResource(R.drawable.btn_red_bg);
            }else{
                btn.set("提交");
                binding.btn.setBackgroundResource(R.drawable.btn_green_bg);
            }
            flag=!flag;
            adapter.notifyDataSetChanged();
        });

    }
}
