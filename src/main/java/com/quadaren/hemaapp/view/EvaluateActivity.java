/*
 * Lets the user rate each developer on an order and submit those ratings. On start it requests the
 * label lists for levels 1 to 5 in parallel. Each response fills its slot in evaluateList and sets
 * its flag in labelsLoaded, and the developer list is fetched only after all five flags are set.
 * In each row, a user change on the rating bar snaps the progress to an even value and swaps that
 * row's label list. Submit sends one request per developer, and the screen closes with RESULT_OK
 * once every request has succeeded.
 */
package com.quadaren.hemaapp.view;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.adapter.SimpleAdapter;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.base.MyApplication;
import com.quadaren.hemaapp.databinding.ActivityEvaluateBinding;
import com.quadaren.hemaapp.databinding.ItemEvaluateBinding;
import com.quadaren.hemaapp.http.HttpHelper;
import com.quadaren.hemaapp.http.RetrofitManager;
import com.quadaren.hemaapp.model.EvaluateDeveloperModel;
import com.quadaren.hemaapp.model.EvalueteSelectModel;
import com.quadaren.hemaapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity<ActivityEvaluateBinding> {

    private List<EvaluateDeveloperModel> list;

    private SimpleAdapter<EvaluateDeveloperModel, ItemEvaluateBinding> adapter; // 开发者列表适配器

    /**
     * Slots are indexed by level minus one, so slot 0 holds the level 1 labels and slot 4 the
     * level 5 labels.
     */
    private List<List<EvalueteSelectModel>> evaluateList; // 评分标签

    private String id;

    private List<Boolean> isSubmit; // 是否提交评价

    /**
     * One flag per label level; check() needs all five set, so responses can arrive in any order
     * and the one that completes the set is the one that starts getDeveloper().
     */
    private boolean[] labelsLoaded = {false, false, false, false, false};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void init() {

        binding.toolbar.back.setOnClickListener(v -> finish());

        binding.toolbar.setTitle("评价");

        if (getIntent() != null && getIntent().getStringExtra("id") != null)
            id = getIntent().getStringExtra("id");

        list = new ArrayList<>();
        evaluateList = new ArrayList<>();

        // These placeholders give getLevel() a slot to set by index; set() on a shorter list would
        // throw IndexOutOfBoundsException.
        for (int i = 0; i < 5; i++)
            evaluateList.add(new ArrayList<>());

        adapter = new SimpleAdapter<EvaluateDeveloperModel, ItemEvaluateBinding>(this, list) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_evaluate;
            }

            @Override
            protected void convert(ItemEvaluateBinding binding, EvaluateDeveloperModel model, int position) {

                Glide.with(getApplicationContext())
                        .load(model.getHead_img())
                        .into(binding.image);

                binding.name.setText(model.getReal_name());

                Log.i(TAG, "convert: " + position + "/" + model.getLevel());
                // level holds rating bar progress, not a score; getDeveloper() starts every row at
                // 10.
                binding.ratingBar.setProgress(model.getLevel());

                binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                    if (fromUser) {

                        int p;

                        // Odd progress rounds up, so 3 becomes 4 and 7 becomes 8; every stored
                        // level is even, and level / 2 in submit() is a whole score.
                        if (ratingBar.getProgress() % 2 == 0)
                            p = ratingBar.getProgress();
                        else
                            p = ratingBar.getProgress() + 1;

                        binding.ratingBar.setProgress(p);

                        // The label slot is p / 2 - 1, so 2 maps to slot 0 and 10 to slot 4. A
                        // progress of 0 matches no case, and the row keeps its previous labels.
                        switch (p) {
                            case 2:
                                model.setList(evaluateList.get(0));
                                Log.i(TAG, "convert: 2");
                                break;
                            case 4:
                                model.setList(evaluateList.get(1));
                                Log.i(TAG, "convert: 5");
                                break;
                            case 6:
                                model.setList(evaluateList.get(2));
                                Log.i(TAG, "convert: 6");
                                break;
                            case 8:
                                model.setList(evaluateList.get(3));
                                Log.i(TAG, "convert: 8");
                                break;
                            case 10:
                                model.setList(evaluateList.get(4));
                                Log.i(TAG, "convert: 10");
                                break;
                        }

                        binding.evaluate.setList(model.getList());

                        model.setLevel(p);
                    }
                });

                // This runs on every bind, so a reused row shows this model's labels and not those
                // of the item it showed before.
                binding.evaluate.setList(model.getList());

                binding.ratingBar.setOnRatingChangeListener((ratingBar, rating) -> {
                });
            }
        };

        binding.recyclerEvaluate.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerEvaluate.setAdapter(adapter);

        // Posting to the decor view defers the five label requests until after init() returns.
        getWindow().getDecorView().post(() -> {
            for (int i = 0; i < 5; i++)
                getLevel(i + 1); // 获取评价标签
        });

        binding.submit.setOnClickListener(v -> submit());
    }


    /**
     * 点击提交分数
     */
    private void submit() {
        // Rebuilt on each tap with one false flag per developer; the response callbacks flip them
        // by index.
        isSubmit = new ArrayList<>();

        for (int i = 0; i < list.size(); i++)
            isSubmit.add(false);

        for (int i = 0; i < list.size(); i++) {
            EvaluateDeveloperModel model = list.get(i);
            // Selected label names are joined with commas, for example "A,B"; if nothing is
            // selected, an empty string is sent.
            StringBuilder builder = new StringBuilder();

            for (int j = 0; j < model.getList().size(); j++) {
                if (model.getList().get(j).isSelect()) {
                    if (builder.length() == 0)
                        builder.append(model.getList().get(j).getName());
                    else
                        builder.append(",").append(model.getList().get(j).getName());
                }
            }

            final int finalI = i;
            // The score sent is level / 2, so a progress of 10 is sent as 5 and 4 as 2.
            HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance()
                    .service().addDevEvaluate("sid=" + MyApplication.getSid(),
                            model.getLevel() / 2, model.getUser_id(),
                            model.getProjectId(), builder.toString()), httpModel -> {
                        // finalI ties each response to its row. The screen closes only when
                        // checkSubmit() finds every flag true, which happens on the last
                        // successful response; with an empty list no request is sent and the
                        // screen stays open.
                        isSubmit.set(finalI, true);
                        if (checkSubmit()) {
                            ToastUtils.shortToast(getApplicationContext(), "提交成功");
                            dismissWindow();
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }

    private boolean checkSubmit() {
        for (Boolean b : isSubmit) {
            if (!b)
                return false;
        }
        return true;
    }

    /**
     * 获取本订单的研发数据
     */
    private void getDeveloper() {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance()
                .service().getProjectDev("sid=" + MyApplication.getSid(), id), httpModel -> {
            list.clear();
            for (int k = 0, n = httpModel.getData().size(); k < n; k++) {
                EvaluateDeveloperModel model = httpModel.getData().get(k);
                // Each developer starts at full progress with the level 5 labels, matching the
                // highest rating case.
                model.setList(evaluateList.get(4));
                model.setLevel(10);
                list.add(model);
            }

            adapter.notifyDataSetChanged();

            dismissWindow();

        });
    }

    /**
     * 获取各个评分的评价标签
     *
     * @param level 分数的评价标签
     */
    private void getLevel(int level) {
        HttpHelper.getInstance().with(this).subscribe(RetrofitManager.getInstance()
                .service().getEvaluateLabel("sid=" + MyApplication.getSid(), level), httpModel -> {

            // Maps level 1..5 onto slots 0..4 that were created in init().
            evaluateList.set(level - 1, httpModel.getData());

            labelsLoaded[level - 1] = true;

            if (check())
                getDeveloper();
        });
    }

    /**
     * 检查各评分的评价标签是否都已获取
     */
    private boolean check() {
        for (boolean b : labelsLoaded) {
            if (!b)
                return false;
        }
        return true;
    }

}
