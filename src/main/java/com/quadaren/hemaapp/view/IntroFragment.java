/*
 * Shows a fixed introduction page from its layout. init and start do nothing, so all content comes
 * from fragment_intro.
 */
package com.quadaren.hemaapp.view;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.databinding.FragmentIntroBinding;

public class IntroFragment extends BaseFragment<FragmentIntroBinding> {


    public static IntroFragment newInstance() {

        return new IntroFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void start() {

    }
}
