/*
 * Hub screen for completing a profile. The data-bound layout calls methods on an AttestationBtn
 * bound as btn, and each method opens one follow-up activity.
 */
package com.quadaren.hemaapp.view;

import android.content.Intent;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.databinding.ActivityAttestationBinding;

public class AttestationActivity extends BaseActivity<ActivityAttestationBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_attestation;
    }

    @Override
    protected void init() {
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.setTitle("完善资料");
        binding.setBtn(new AttestationBtn());
    }

    /**
     * Click handler object for the layout; as an inner class, it starts screens through the
     * enclosing activity.
     */
    public class AttestationBtn {
        public void info() {
            // The details screen is opened with the write extra set to true.
            startActivity(new Intent(getApplicationContext(), DetailsActivity.class).putExtra("write", true));
        }

        public void verify() {
            startActivity(new Intent(getApplicationContext(), CertificationActivity.class));
        }

        public void test() {
            startActivity(new Intent(getApplicationContext(), TestActivity.class));
        }

        public void show() {
            startActivity(new Intent(getApplicationContext(), ShowActivity.class));
        }
    }
}
