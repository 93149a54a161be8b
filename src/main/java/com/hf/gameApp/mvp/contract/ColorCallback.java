package com.hf.gameApp.mvp.contract;

public interface ColorCallback {

    void onColorChanged(int startColor, int centerColor, int endColor);
}
