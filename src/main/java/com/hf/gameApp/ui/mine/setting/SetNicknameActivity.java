/*
 * Edits the user's nickname: the field is prefilled from the nick_name preference, a
 * NicknamePresenter reads the trimmed text through getNickname, and onNicknameSaved logs the event
 * and closes the page.
 */
package com.hf.gameApp.ui.mine.setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.NicknamePresenter;
import com.hf.gameApp.utils.EditTextHintUtil;
import com.hf.gameApp.utils.EditTextUtil;
import com.hf.gameApp.view.SearchHintView;

/**
 * 设置昵称页面.
 */

public class SetNicknameActivity extends BaseActivity implements SearchHintView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.edt_set_nickname)
    EditText edtSetNickname;
    @BindView(R.id.img_delete)
    ImageView imgDelete;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_nickname);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("设置昵称");
        String nickName = SPUtils.getInstance().getString("nick_name");
        // With no stored nickname the field stays empty and only the hint shows.
        if (!TextUtils.isEmpty(nickName)) {
            edtSetNickname.setText(nickName);
        }
        EditTextHintUtil.setHint(edtSetNickname, 13, "请填写昵称");
        EditTextUtil.clearEditText(edtSetNickname, imgDelete);
        // Moves the cursor after the prefilled text; this must come after setText, and with
        // nothing stored the length is 0, so the cursor sits at the start.
        edtSetNickname.setSelection(edtSetNickname.getText().length());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    protected NicknamePresenter newPresenter() {
        return new NicknamePresenter();
    }

    @OnClick(R.id.btn_sure)
    public void sure() {
        ((NicknamePresenter) mPresenter).saveNickname();
    }

    @Override
    public String getNickname() {
        // Trimmed, so "  abc " yields "abc" and a name of only spaces yields an empty string.
        return edtSetNickname.getText().toString().trim();
    }

    @Override
    public void onNicknameSaved() {
        HfUploader.addUplaodInfo(new UploadInfo(17,"个人设置",2,
                "个人设置-昵称",1));
        // SettingActivity re-reads nick_name in onResume, so its row shows whatever value is
        // stored when the user returns.
        finish();
    }

    @Override
    public void pageStatusManager(int state) {

    }
}
