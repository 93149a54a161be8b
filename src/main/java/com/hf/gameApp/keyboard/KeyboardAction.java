/*
 * Declares a single no-argument callback, onTrigger, for an implementer to run.
 */
package com.hf.gameApp.keyboard;

public interface KeyboardAction {

    void onTrigger();
}
