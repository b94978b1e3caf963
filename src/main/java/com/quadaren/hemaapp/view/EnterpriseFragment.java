/*
 * Builds a fixed three-column grid of eight enterprise service tiles. Each tile takes one icon,
 * title and tagline from the same index of three parallel arrays. init builds the list once and
 * binds it item by item through SimpleAdapter. start does nothing, so no data comes from the
 * server.
 */
package com.quadaren.hemaapp.view;

import android.support.v7.widget.GridLayoutManager;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.databinding.FragmentEnterpriseBinding;
import com.quadaren.hemaapp.databinding.ItemEnterproseBinding;
import com.quadaren.hemaapp.model.EnterpriseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业
 */

public class EnterpriseFragment extends BaseFragment<FragmentEnterpriseBinding> {
    public static EnterpriseFragment newInstance() {
        return new EnterpriseFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise;
    }

    /**
     * images, title and message are read at the same index, so all three must keep the same length
     * and order. The loop in init is bounded by images, so a shorter title or message array would
     * throw.
     */
    private final int[] images = new int[]{
            R.drawable.icon_personal_customization, R.drawable.icon_operate,
            R.drawable.icon_business_city, R.drawable.icon_enterprise_bank,
            R.drawable.icon_product_release, R.drawable.icon_government_service,
            R.drawable.icon_office_equipment, R.drawable.icon_iegal_service};

    private final String[] title = new String[]{
            "软件个性化定制", "代运营", "企业商城", "企业银行", "产品发布", "政府服务", "办公设备租赁", "法律服务"
    };

    private final String[] message = new String[]{
            "企业个性需求随意定制", "专业的事留给我们", "找合适你的服务",
            "企业融资租赁", "发布会一站式", "一键传递政府", "创业一站式帮扶", "依法办事有我在"
    };

    @Override
    protected void init() {

        List<EnterpriseModel> list = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {

            EnterpriseModel model = new EnterpriseModel();

            model.image.set(images[i]);
            model.message.set(message[i]);
            model.title.set(title[i]);

            list.add(model);
        }

        // With three columns, the eight tiles fall into rows of 3, 3 and 2.
        binding.recyclerEnterprise.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerEnterprise.setAdapter(new SimpleAdapter<EnterpriseModel, ItemEnterproseBinding>(getContext(), list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_enterprose;
            }

            @Override
            protected void convert(ItemEnterproseBinding binding, EnterpriseModel model, int position) {
                // Binding the whole model lets the item layout read the image, title and message
                // itself.
                binding.setModel(model);
            }
        });
    }

    @Override
    protected void start() {

    }
}
