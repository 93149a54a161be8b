/*
 * greenDAO entity holding one search term under an autoincrement row id.
 */
package com.hf.gameApp.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/** One search term; the generated DAO says searchkey and the app says searchKey, both for the one field. */
@Entity
public class SearchHistory {
    @Id(autoincrement = true)
    private Long id;
    private String searchkey;

    /**
     * Pass a null id for a new term so that the table assigns the key on insert.
     */
    public SearchHistory(Long id, String searchkey) {
        this.id = id;
        this.searchkey = searchkey;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    /**
     * Reads and writes the same searchkey field as the pair above, so the two names can never
     * disagree.
     */
    public String getSearchKey() {
        return searchkey;
    }

    public void setSearchKey(String searchKey) {
        this.searchkey = searchKey;
    }
}
