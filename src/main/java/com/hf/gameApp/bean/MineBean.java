/*
 * Holds a response: a code, a message and a DataBean combining numeric totals (hfMoney, coupons,
 * h5game), a UserBean with nick name and portrait, and two game lists.
 */
package com.hf.gameApp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MineBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * hfMoney is a double, so summing or displaying it may show binary rounding; callers
         * format it themselves.
         */
        private double hfMoney;
        /**
         * coupons and h5game are ints that read 0 until assigned.
         */
        private int coupons;
        private int h5game;
        private UserBean user;
        /**
         * Both lists stay null until assigned; check before iterating.
         */
        private List<LatelyPlayBean> latelyPlay;
        private List<MyGameBean> myGame;

        public double getHfMoney() {
            return hfMoney;
        }

        public int getCoupons() {
            return coupons;
        }

        public int getH5game() {
            return h5game;
        }

        public UserBean getUser() {
            return user;
        }

        public List<LatelyPlayBean> getLatelyPlay() {
            return latelyPlay;
        }

        public List<MyGameBean> getMyGame() {
            return myGame;
        }

        /**
         * Two strings, nick_name and head_portrait, read as received and null until assigned.
         */
        public static class UserBean {
            private String nick_name;
            private String head_portrait;

            public String getNick_name() {
                return nick_name;
            }

            public String getHead_portrait() {
                return head_portrait;
            }
        }

        /**
         * One entry of latelyPlay; unlike InstalledBean's entries, gameType here is a String and
         * there is no size.
         */
        public static class LatelyPlayBean {
            private int gameId;
            private String gameName;
            private String gameIcon;
            private String playType;
            private String gameType;
            private String openGameTag;

            public int getGameId() {
                return gameId;
            }

            public String getGameName() {
                return gameName;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getPlayType() {
                return playType;
            }

            public String getGameType() {
                return gameType;
            }

            public String getOpenGameTag() {
                return openGameTag;
            }
        }

        /**
         * Implements Parcelable but has no fields: writeToParcel writes nothing and the Parcel
         * constructor reads nothing, so a round trip yields a fresh empty instance.
         */
        public static class MyGameBean implements Parcelable {
            public MyGameBean() {
            }

            protected MyGameBean(Parcel in) {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Lets Android rebuild MyGameBean from a Parcel or allocate typed arrays; each rebuild
             * calls the constructor that reads nothing.
             */
            public static final Creator<MyGameBean> CREATOR = new Creator<MyGameBean>() {
                @Override
                public MyGameBean createFromParcel(Parcel in) {
                    return new MyGameBean(in);
                }

                @Override
                public MyGameBean[] newArray(int size) {
                    return new MyGameBean[size];
                }
            };
        }
    }
}
