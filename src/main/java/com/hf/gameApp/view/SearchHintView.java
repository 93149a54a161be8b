package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * The nickname screen: the typed nickname, and what follows once it is saved.
 */
public interface SearchHintView extends BaseView {
    String getNickname();

    void onNicknameSaved();
}
