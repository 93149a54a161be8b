/*
 * Update-check reply: a code, plus data describing the latest version. The data gives an update
 * string, an int version id, a version name, an APK file URL, size text, change-log lines and a
 * constraint flag. Everything is read-only.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class UpdateAppBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String update;
        /**
         * An int, so it can be compared numerically with AppConstants.versionCode, while
         * new_version is text.
         */
        private int version_id;
        private String new_version;
        private String apk_file_url;
        private String target_size;
        private List<String> update_log;
        /**
         * A primitive boolean, so it reads false when the reply leaves it out.
         */
        private boolean constraint;

        public String getUpdate() {
            return update;
        }

        public int getVersion_id() {
            return version_id;
        }

        public String getNew_version() {
            return new_version;
        }

        public String getApk_file_url() {
            return apk_file_url;
        }

        public String getTarget_size() {
            return target_size;
        }

        public List<String> getUpdate_log() {
            return update_log;
        }

        public boolean isConstraint() {
            return constraint;
        }
    }
}
