/*
 * Lists the user's bank cards in a RecyclerView backed by one shared list. getBankCard replaces
 * the list contents from the server. deleteCard removes one entry after the server has deleted it.
 * A card added through AddBankCardActivity triggers a reload through onActivityResult with request
 * code 0.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityBankCardBinding;
import com.quadaren.hemaapp.databinding.ItemBankCardBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.QueryBankCardModel;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends BaseActivity<ActivityBankCardBinding> {

    private SimpleAdapter<QueryBankCardModel, ItemBankCardBinding> adapter;

    /**
     * Shared by reference with the adapter, so it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private List<QueryBankCardModel> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.addBankCard.setVisibility(View.VISIBLE);
        binding.toolbar.addBankCard.setOnClickListener(v ->
                startActivityForResult(new Intent(getApplicationContext(), AddBankCardActivity.class).putExtra("add", true), 0));
        binding.toolbar.setTitle("我的银行卡");
        list = new ArrayList<>();
        adapter = new SimpleAdapter<QueryBankCardModel, ItemBankCardBinding>(this, list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_bank_card;
            }

            @Override
            protected void convert(ItemBankCardBinding binding, QueryBankCardModel queryBankCardModel, int position) {
                // Appending "" turns a null card name into the text "null" rather than passing
                // null to setText.
                String name = queryBankCardModel.getCardname() + "";
                binding.cardName.setText(name);
                // Only the short card number is shown, after a masked prefix of three groups.
                String num = "**** **** **** " + queryBankCardModel.getShortBankcard();
                binding.cardNum.setText(num);
                // Uses the position captured at bind time. Every change rebinds the whole list, so
                // positions stay in step with it.
                binding.deleteCard.setOnClickListener(v -> deleteCard(queryBankCardModel.getId(), position));
            }
        };
        binding.recyclerBankCard.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerBankCard.setAdapter(adapter);
        // Posting to the decor view delays the first load until the view has been attached.
        getWindow().getDecorView().post(this::getBankCard);
    }

    private void deleteCard(String id, int p) {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service()
                        .delectBankCard("sid=" + MyApplication.getSid(), id)
                        , httpModel -> {
                            // Only the local list is trimmed; the server list is not fetched
                            // again.
                            list.remove(p);
                            adapter.notifyDataSetChanged();
                            dismissWindow();
                        });
    }

    private void getBankCard() {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service()
                        .queryBankCard("sid=" + MyApplication.getSid())
                        , httpModel -> {
                            // Clearing first makes a reload replace entries instead of duplicating
                            // them.
                            list.clear();
                            list.addAll(httpModel.getData());
                            adapter.notifyDataSetChanged();
                            dismissWindow();
                        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the add-card launch in init; a cancelled add leaves the list
        // unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            getBankCard();
        }
    }
}
