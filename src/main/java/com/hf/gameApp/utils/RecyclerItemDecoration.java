package com.hf.gameApp.utils;

import android.support.v7.widget.RecyclerView;

/**
 * Overrides nothing, so items get the base class's zero offsets and no drawing.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
}
