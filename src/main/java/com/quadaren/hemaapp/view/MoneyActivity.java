/*
 * Shows the user's wallet figures and opens the wallet's sub-screens. init binds a MoneyBtn
 * instance as the layout's click target, sets the developer flag from the stored role, adds an
 * arrow drawable to the right of each row and posts start to load the figures. start reads the
 * first wallet entry from the response and writes the total, balance, frozen amount and the two
 * earnings lines into the text views.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.Contract;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityMoneyBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.WalletModel;
import com.quadaren.hemaapp.utils.ImageUtils;

public class MoneyActivity extends BaseActivity<ActivityMoneyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("我的钱包");
        binding.setBtn(new MoneyBtn());
        //开发者查看收益
        binding.setDeveloper(MyApplication.getRole()==Contract.DEVELOPER);
        // Each row gets its own drawable from ImageUtils.getDrawable with the same arguments,
        // placed in the right-hand compound slot; the left, top and bottom slots are left empty.
        binding.withdraw.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ImageUtils.getDrawable(this.getResources().getDrawable(R.drawable.icon_arrow),90,3,3),null);
        binding.commissionText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ImageUtils.getDrawable(this.getResources().getDrawable(R.drawable.icon_arrow),90,3,3),null);
        binding.bankCard.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ImageUtils.getDrawable(this.getResources().getDrawable(R.drawable.icon_arrow),90,3,3),null);
        binding.income.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ImageUtils.getDrawable(this.getResources().getDrawable(R.drawable.icon_arrow),90,3,3),null);
        binding.password.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ImageUtils.getDrawable(this.getResources().getDrawable(R.drawable.icon_arrow),90,3,3),null);
        binding.recharge.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ImageUtils.getDrawable(this.getResources().getDrawable(R.drawable.icon_arrow),90,3,3),null);
        binding.record.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ImageUtils.getDrawable(this.getResources().getDrawable(R.drawable.icon_arrow),90,3,3),null);

        //获取数据
        getWindow().getDecorView().post(this::start);
    }

    private void start() {
        HttpHelper.getInstance().with(this)
                .subscribe(RetrofitManager.getInstance().service().getWallet("sid="+ MyApplication.getSid()), httpModel -> {
                    // Only the first entry of the returned list is used, so the response must hold
                    // at least one wallet.
                    WalletModel model=httpModel.getData().get(0);
                    binding.sum.setText(String.valueOf(model.getSummoney()));
                    binding.balance.setText(String.valueOf(model.getBalance()));
                    // The commission and project amounts get a label prefix, while the other
                    // figures are shown as bare numbers.
                    binding.commission.setText(String.valueOf("收益(元):"+model.getCommission()));
                    binding.freeze.setText(String.valueOf(model.getFreeze()));
                    binding.projectamount.setText(String.valueOf("收益(元):"+model.getProjectamount()));
                    dismissWindow();
                });
    }

    /**
     * Click target given to the layout through setBtn. Each method starts one wallet sub-screen
     * with an Intent built on the application context.
     */
    public class MoneyBtn{
        /**
         * 提现
         */
        public void withdraw(){
            startActivity(new Intent(getApplicationContext(), WithdrawActivity.class));
        }

        /**
         * 充值
         */
        public void recharge(){
            startActivity(new Intent(getApplicationContext(),RechargeActivity.class));
        }

        /**
         * 执行收益
         */
        public void income(){
            startActivity(new Intent(getApplicationContext(),IncomeActivity.class));
        }

        /**
         * 佣金
         */
        public void commission(){
            startActivity(new Intent(getApplicationContext(),CommissionActivity.class));
        }

        /**
         * 全部记录
         */
        public void record(){
            startActivity(new Intent(getApplicationContext(),RecordActivity.class));
        }

        /**
         * 交易密码
         */
        public void password(){
            startActivity(new Intent(getApplicationContext(),TradingPasswordActivity.class));
        }

        /**
         * 银行卡
         */
        public void bankCard(){
            startActivity(new Intent(getApplicationContext(),BankCardActivity.class));
        }
    }
}
