/*
 * Takes suggestion text of up to 250 characters, shows a live count, and passes submission to
 * FeedbackPresenter. getFeedbackText and onFeedbackSent are this page's side of the UserIdView
 * contract used in that exchange. A call to onFeedbackSent thanks the user and closes the page.
 */
package com.hf.gameApp.ui.mine.customer_service;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.FeedbackPresenter;
import com.hf.gameApp.utils.EditTextHintUtil;
import com.hf.gameApp.view.UserIdView;

import java.text.MessageFormat;

/**
 * 我的 - 客服中心 - 建议反馈
 */
public class FeedBackActivity extends BaseActivity implements UserIdView{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.count)
    TextView countTxt;

    @Override
    protected BasePresenterImpl createPresenter() {
        return createFeedBackPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("建议反馈");
        EditTextHintUtil.setHint(edtFeedback,13,"请提出您的意见与建议，我们的客服会及时跟进");
        // The 250 cap appears three times: in this filter, in the starting counter text and in the
        // afterTextChanged format. Change all three together, or the count and the limit will
        // disagree.
        edtFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});//设置edittext字符长度
        // The watcher only runs after the first edit, so the counter has to be seeded here with a
        // zero count.
        countTxt.setText("0"+"/250");
    }

    @Override
    protected void initEngines() {
        super.initEngines();
        HfUploader.addUplaodInfo(new UploadInfo(23,"客服中心",4,"客服中心-建议反馈",1));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The toolbar's navigation icon closes the page, the same way back does.
        mToolbar.setNavigationOnClickListener(view -> finish());
        edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // The count is the length of the string in UTF-16 units; typing "你好" gives
                // "2/250". Because the filter keeps the length at or below 250, MessageFormat
                // never inserts a grouping separator.
                countTxt.setText(MessageFormat.format("{0}/250", temp.length()));
            }
        });
    }

    /**
     * 提交反馈
     */
    @OnClick(R.id.btn_sub_feedback)
    public void subFeedback(){
        ((FeedbackPresenter)mPresenter).requestFeedbackSubmit();
    }

    /**
     * subFeedback casts mPresenter to FeedbackPresenter, so an override of this factory must keep
     * returning that type.
     */
    protected FeedbackPresenter createFeedBackPresenter(){
        return new FeedbackPresenter();
    }

    @Override
    public void pageStatusManager(int status) {

    }

    /**
     * Toasts thanks and closes the page, so any call to it ends feedback entry.
     */
    @Override
    public void onFeedbackSent() {
        ToastUtils.showShort("感谢您的反馈，我们会努力做得更好~！");
        finish();
    }

    @Override
    public String getFeedbackText() {
        // Returns the text exactly as typed, neither trimmed nor checked, so it can be empty.
        return edtFeedback.getText().toString();
    }
}
