/*
 * A plain NestedScrollView subtype with only the inflation constructor, adding no behaviour;
 * scrolling and nested-scroll support come entirely from the parent.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The scroll view of the web screens. It is a NestedScrollView because the same layout id is
 * also bound as one (GameShowWebActivity).
 */
public class ObservableScrollView extends NestedScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
