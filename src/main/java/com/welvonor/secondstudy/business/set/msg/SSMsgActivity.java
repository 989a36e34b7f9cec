/*
 * Builds the intent for the message screen and hosts an SSMsgFragment under the title 消息. In
 * onCreate it hands that fragment to a new MsgListPresenterImpl.
 */
package com.welvonor.secondstudy.business.set.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvonor.secondstudy.common.mvp.activity.SSBaseFragmentActivity;

import app.msg.list.MsgListPresenterImpl;

/**
 * 消息列表
 */
public class SSMsgActivity extends SSBaseFragmentActivity<SSMsgFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, SSMsgActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("消息");
        // Reads mFragment only after super.onCreate has run, and the activity does not keep the
        // presenter object.
        new MsgListPresenterImpl(mFragment);
    }

    @Override
    public SSMsgFragment createFragment() {
        return new SSMsgFragment();
    }
}
