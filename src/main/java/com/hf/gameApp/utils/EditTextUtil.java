/*
 * Wires an EditText to its clear icon, so the icon's visibility follows both text changes and
 * focus changes.
 */
package com.hf.gameApp.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class EditTextUtil {

    /**
     * Shows clearIcon while the field has focus and text; a tap on it empties the field.
     */
    public static void clearEditText(final EditText et, final ImageView clearIcon) {
        // Starts hidden, because neither listener runs until the first edit or focus change.
        clearIcon.setVisibility(View.GONE);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps the icon hidden when text is set in code on an unfocused
                // field.
                clearIcon.setVisibility(et.hasFocus() && !TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }
        });
        et.setOnFocusChangeListener((v, hasFocus) ->
                clearIcon.setVisibility(hasFocus && !TextUtils.isEmpty(et.getText()) ? View.VISIBLE : View.GONE));
        // Clearing the text fires afterTextChanged with empty text, which hides the icon again.
        clearIcon.setOnClickListener(v -> et.setText(""));
    }
}
