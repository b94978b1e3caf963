/*
 * Offers three membership upgrades, each opening a payment popup with its own title and fixed
 * amount. The activity is the popup's listener and shows a success tip when onClick is called
 * back.
 */
package com.quadaren.hemaapp.view;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityVipBinding;
import com.quadaren.hemaapp.listener.PayPopupWindowListener;
import com.quadaren.hemaapp.widget.PayPopupWindow;
import com.quadaren.hemaapp.widget.TipPopupWindow;

public class VipActivity extends BaseActivity<ActivityVipBinding> implements PayPopupWindowListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v->finish());
        binding.toolbar.setTitle("升级VIP会员");

        binding.goldBtn.setOnClickListener(v -> pay("升级黄金会员缴费(元)","500.00"));
        binding.masonryBtn.setOnClickListener(v -> pay("升级砖石会员缴费(元)","800.00"));
        binding.silverBtn.setOnClickListener(v -> pay("升级白银会员缴费(元)","300.00"));
    }

    /**
     * The popup is created with this activity as its listener, and no reference to it is kept
     * here.
     */
    private void pay(String title,String money){
        new PayPopupWindow(this,title,money,this);
    }

    @Override
    public void onClick() {
        new TipPopupWindow(this,"支付成功","");
    }
}
