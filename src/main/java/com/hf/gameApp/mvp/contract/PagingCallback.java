/*
 * Declares paged collection loading and deleting a collection by game id.
 */
package com.hf.gameApp.mvp.contract;

public interface PagingCallback {

    void loadCollections(int start, int size);

    void deleteCollection(int gameId);
}
