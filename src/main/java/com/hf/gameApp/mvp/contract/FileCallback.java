/*
 * Declares one method that uploads a head portrait from a File.
 */
package com.hf.gameApp.mvp.contract;

import java.io.File;

public interface FileCallback {

    void uploadHeadPortrait(File file);
}
