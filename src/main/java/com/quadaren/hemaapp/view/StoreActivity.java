/*
 * Shows a fixed grid of four application entries, three per row, under a back-button toolbar. Each
 * entry pairs a drawable with a title from two parallel arrays, is wrapped in an EnterpriseModel
 * and is bound to its item layout by a SimpleAdapter.
 */
package com.quadaren.hemaapp.view;

import android.support.v7.widget.GridLayoutManager;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityStoreBinding;
import com.quadaren.hemaapp.databinding.ItemEnterproseBinding;
import com.quadaren.hemaapp.model.EnterpriseModel;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseActivity<ActivityStoreBinding> {
    /**
     * Parallel to title by index; the loop in init runs over images.length, so title must have at
     * least as many entries.
     */
    private final int[] images = {R.drawable.icon_project_management, R.drawable.icon_personnel_management, R.drawable.icon_market_management, R.drawable.icon_crm};
    private final String[] title={"项目管理","人事管理","市场管理","CRM"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    protected void init() {
        List<EnterpriseModel> list=new ArrayList<>();
        for (int i=0;i<images.length;i++){
            EnterpriseModel model=new EnterpriseModel();
            model.title.set(title[i]);
            model.image.set(images[i]);
            list.add(model);
        }

        binding.setTitle("应用商城");
        binding.toolbar.back.setOnClickListener(view -> finish());
        // Three columns put the four entries into a row of three and a row of one.
        binding.recyclerStore.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerStore.setAdapter(new SimpleAdapter<EnterpriseModel, ItemEnterproseBinding>(getApplicationContext(),list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_enterprose;
            }

            @Override
            protected void convert(ItemEnterproseBinding binding, EnterpriseModel model, int position) {
                // Binding the whole model lets the item layout read its title and image fields.
                binding.setModel(model);
            }
        });
    }


}
