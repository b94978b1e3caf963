package com.quadaren.hemaapp.view;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.base.BaseFragment;
import com.quadaren.hemaapp.databinding.FragmentJoinBinding;

/**
 * Third page of IntroduceActivity (合作加盟). init() and start() do nothing, so everything shown
 * comes from the layout.
 */
public class JoinFragment extends BaseFragment<FragmentJoinBinding> {


    public static JoinFragment newInstance() {

        return new JoinFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void start() {

    }
}
