/*
 * Shows a themed dialog whose whole content is the dialog_video layout, inflated once in the
 * constructor; callers reach its child views through getView.
 */
package com.hf.gameApp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.hf.gameApp.R;

/**
 *  Class 视频播放的网络提示弹窗
 *
 */
public class VideoWifiDialog extends Dialog{
    /**
     * 上下文
     */
    private final Context mContext;
    /**
     * 视图
     */
    private View view;


    /**
     * 自定义Dialog
     *
     * @param context
     * @param themeResId
     */
    public VideoWifiDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();//初始化
    }
    //获取dialog 的view
    public View getView() {
        return view;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Inflated with a null parent, so the XML root's layout attributes are not applied before
        // setContentView installs it.
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_video, null);
        setContentView(view);
    }
}
