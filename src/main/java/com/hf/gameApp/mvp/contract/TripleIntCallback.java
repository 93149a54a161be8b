/*
 * Declares one events request by type, with an offset and a page size.
 */
package com.hf.gameApp.mvp.contract;

public interface TripleIntCallback {

    void requestEvents(int eventType, int offset, int pageSize);
}
