/*
 * Holds a response whose DataBean carries two lists of code triples, rank types and search labels,
 * each entry a code name, code type and code value.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class HotSignBean {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both lists stay null until assigned; check them before iterating.
         */
        private List<GameRankTypeBean> gameRankType;
        private List<SearchLabelBean> searchLabel;

        public List<GameRankTypeBean> getGameRankType() {
            return gameRankType;
        }

        public List<SearchLabelBean> getSearchLabel() {
            return searchLabel;
        }

        /**
         * Read-only triple; its three strings are kept as received.
         */
        public static class GameRankTypeBean {
            private String codeName;
            private String codeType;
            private String codeValue;

            public String getCodeName() {
                return codeName;
            }

            public String getCodeType() {
                return codeType;
            }

            public String getCodeValue() {
                return codeValue;
            }
        }

        /**
         * Same three fields as GameRankTypeBean but a separate class with setters, so callers can
         * change an entry after it is built.
         */
        public static class SearchLabelBean {
            private String codeName;
            private String codeType;
            private String codeValue;

            public String getCodeName() {
                return codeName;
            }

            /**
             * Setters change only this entry; any list holding it sees the new value since the
             * list holds the same object.
             */
            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public String getCodeType() {
                return codeType;
            }

            public void setCodeType(String codeType) {
                this.codeType = codeType;
            }

            public String getCodeValue() {
                return codeValue;
            }

            public void setCodeValue(String codeValue) {
                this.codeValue = codeValue;
            }
        }
    }
}
