/*
 * Lets the user pick one of their bound bank cards and submit a withdrawal amount. Each time the
 * screen starts it reloads the cards into two parallel lists: the models, and the display labels
 * shown in the card field. The selection popup writes a chosen label back into that field, and
 * withdraw maps the label back to a card id before sending the request. When no card is bound, it
 * opens the add-card screen after a short delay unless finish has been called.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityWithdrawBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.listener.PopupWindowListener;
import com.quadaren.hemaapp.model.QueryBankCardModel;
import com.quadaren.hemaapp.utils.ImageUtils;
import com.quadaren.hemaapp.utils.ToastUtils;
import com.quadaren.hemaapp.widget.SelectPopupWindow;
import com.quadaren.hemaapp.widget.TipPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> implements PopupWindowListener {

    /**
     * Card models in server order; index i matches label i in cardInfoList, so both lists must be
     * filled and cleared together.
     */
    private List<QueryBankCardModel> list;
    private List<String> cardInfoList;
    private SelectPopupWindow window;
    /**
     * Set by finish so the delayed thread in queryBankCard does not open the add-card screen once
     * the activity is closing.
     */
    private boolean isFinish = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("提现");

        list = new ArrayList<>();
        cardInfoList = new ArrayList<>();
        binding.cardNum.setOnClickListener(v -> show());
        binding.btn.setOnClickListener(v -> withdraw());

        binding.cardNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ImageUtils.getDrawable(getResources().getDrawable(R.drawable.icon_arrow), 90, 3, 3), null);
    }

    /**
     * An empty amount field only produces a toast; otherwise the amount text is sent as typed,
     * with no local parsing.
     */
    private void withdraw() {
        if (!TextUtils.isEmpty(binding.editMoney.getText())) {
            String id = null;
            // find the card whose label matches the one shown
            for (QueryBankCardModel queryBankCardModel : list) {
                // Rebuilds the label in the same "name(short number)" form used in queryBankCard,
                // e.g. name X with short number 1234 gives "X(1234)"; the two formats must stay
                // identical or no card matches.
                String cardText = queryBankCardModel.getCardname() + "(" + queryBankCardModel.getShortBankcard() + ")";
                if (cardText.equals(binding.cardNum.getText().toString())) {
                    id = queryBankCardModel.getId();
                    break;
                }
            }
            HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().withdraw("sid=" + MyApplication.getSid(), id, binding.editMoney.getText().toString()), httpModel -> {
                dismissWindow();
                new TipPopupWindow(this, "提现已提交", "我们会在5到7个工作日(节假日期间除外)为您提现!请您耐心等候!");
            });
        } else {
            ToastUtils.shortToast(this, "请输入金额");
        }
    }

    private void show() {
        // The popup is built on the first tap and reused afterwards, with this activity as its
        // listener.
        if (window == null) {
            window = new SelectPopupWindow(this, this);
        }
        window.show(true, cardInfoList, 0, binding.cardNum.getText().toString());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
        // Posting to the decor view defers the request until already queued UI work has run;
        // because it is in onStart, returning from the add-card screen reloads the cards.
        getWindow().getDecorView().post(this::queryBankCard);
    }


    private void queryBankCard() {
        Log.i(TAG, "queryBankCard: ");
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance().service().queryBankCard("sid=" + MyApplication.getSid()), httpModel -> {
            // Both lists are cleared first so repeated onStart calls do not duplicate cards.
            list.clear();
            cardInfoList.clear();
            if (httpModel.getData().size() == 0) {
                ToastUtils.shortToast(getApplicationContext(), "您还没绑定银行卡，请先绑定银行卡");
                // wait for the toast, then open the add-card screen unless this one is closing
                new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Log.e(TAG, "queryBankCard: " + e.toString());
                    }
                    if (!isFinish)
                        startActivity(new Intent(getApplicationContext(), AddBankCardActivity.class));
                }).start();

            } else {
                for (QueryBankCardModel queryBankCardModel : httpModel.getData()) {
                    list.add(queryBankCardModel);
                    cardInfoList.add(queryBankCardModel.getCardname() + "(" + queryBankCardModel.getShortBankcard() + ")");
                }
                // The first card becomes the default choice, replacing whatever label was shown
                // before.
                binding.cardNum.setText(cardInfoList.get(0));
            }
            dismissWindow();
        });
    }

    @Override
    public void onClick(int type, String name) {
        // Only the chosen label is kept; withdraw later looks the card up by this text.
        binding.cardNum.setText(name);
    }

    @Override
    public void finish() {
        isFinish = true;
        super.finish();
    }
}
