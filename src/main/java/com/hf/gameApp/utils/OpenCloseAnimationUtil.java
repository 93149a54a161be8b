package com.hf.gameApp.utils;

/**
 * Fold/unfold helper held by OpenServiceFlowLayout; the layout calls nothing on it.
 */
public class OpenCloseAnimationUtil {
}
