/*
 * Reply with a status, a message and a list of entries. Each entry has an int type and an int
 * moeny, doorsill text, effective start and end strings, a source and a list of game names.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class UnuseFragmentBean {
    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private int moeny;
        private String doorsill;
        private String effective_start;
        private String effective_end;
        private String source;
        private List<String> games;
        /**
         * The only writable field; it starts false, and toggling it changes only this in-memory
         * entry.
         */
        private boolean open;

        public int getType() {
            return type;
        }

        public int getMoeny() {
            return moeny;
        }

        public String getDoorsill() {
            return doorsill;
        }

        public String getEffective_start() {
            return effective_start;
        }

        public String getEffective_end() {
            return effective_end;
        }

        public String getSource() {
            return source;
        }

        public List<String> getGames() {
            return games;
        }

        public boolean isOpen() {
            return open;
        }

        /**
         * Toggling happens per entry, so each entry in the list keeps its own state.
         */
        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
