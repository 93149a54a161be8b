package com.hf.gameApp.mvp.contract;

public interface SevenIntCallback {

    void onLayout(int height, int new_height, int width_spec,
                  int height_spec, int pivot_y, int mode, int new_pivot_y);
}
