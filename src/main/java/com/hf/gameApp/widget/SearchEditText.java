/*
 * A single-line EditText whose keyboard shows a search key; editor-action listeners receive
 * IME_ACTION_SEARCH when that key is pressed.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

/**
 * One-line search input whose keyboard action is "search".
 */
public class SearchEditText extends AppCompatEditText {

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Single-line mode also keeps Enter from inserting a newline.
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
