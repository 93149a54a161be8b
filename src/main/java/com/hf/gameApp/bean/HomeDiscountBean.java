/*
 * Holds a home-page response made of status, msg, gcSize and a nested DataBean of game lists,
 * advert slots, play types and topics, and lets the whole tree travel through Android Parcels.
 * Each Parcelable class writes its fields in writeToParcel, and its protected Parcel constructor
 * reads them back in exactly the same sequence. Its static CREATOR calls that constructor, and
 * nested beans are handled by their own CREATOR or by GameBean.CREATOR. Gson's @SerializedName
 * maps the JSON key dGame onto defaultGame. The no-argument constructors serve code that fills the
 * beans field by field.
 */
package com.hf.gameApp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The status and msg strings are kept exactly as received, with no parsing or checks here.
 */
public class HomeDiscountBean implements Parcelable {

    /**
     * gcSize is declared first but parceled third, after status and msg; declaration order has no
     * effect on the parcel layout.
     */
    private String gcSize;
    private String status;
    /**
     * May be null; writeParcelable records a null marker and readParcelable turns it back into
     * null.
     */
    private DataBean data;
    private String msg;

    public HomeDiscountBean() {
    }

    public String getGcSize() {
        return gcSize;
    }

    public void setGcSize(String gcSize) {
        this.gcSize = gcSize;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, so the parcel needs no
        // special content flags.
        return 0;
    }

    /**
     * Reads status, msg, gcSize, then data, which must mirror writeToParcel exactly. A Parcel
     * carries no field names, so swapping two reads would silently put msg into status and shift
     * everything after it.
     */
    protected HomeDiscountBean(Parcel in) {
        status = in.readString();
        msg = in.readString();
        gcSize = in.readString();
        // DataBean's class loader is passed so readParcelable can locate DataBean.CREATOR for the
        // nested object.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(msg);
        dest.writeString(gcSize);
        // flags are forwarded so the nested DataBean is written in the same context as its parent,
        // for example as a return value.
        dest.writeParcelable(data, flags);
    }


    /**
     * Lets the framework rebuild instances, for example from an Intent extra or a Bundle.
     */
    public static final Creator<HomeDiscountBean> CREATOR = new Creator<HomeDiscountBean>() {
        @Override
        public HomeDiscountBean createFromParcel(Parcel in) {
            return new HomeDiscountBean(in);
        }

        @Override
        public HomeDiscountBean[] newArray(int size) {
            // Only allocates an array of the requested size filled with nulls; no elements are
            // created.
            return new HomeDiscountBean[size];
        }
    };



    /**
     * Carries the nine home-page sections, but only eight are parceled. lessThan is neither
     * written nor read, so after a parcel round trip it is always null.
     */
    public static class DataBean implements Parcelable{
        private List<LessGameBean> lessThan;
        /**
         * Gson reads the JSON key dGame into defaultGame. Key matching is case-sensitive, so a key
         * named DGame still fills the DGame list instead.
         */
        @SerializedName("dGame")
        private String defaultGame;
        private AdvBean adv;
        /**
         * RGame, NGame, DGame and HGame share the GameBean type and are told apart only by
         * position. Their order in writeToParcel and in the constructor is the only thing that
         * keeps them from swapping.
         */
        private List<GameBean> RGame;
        private List<PalytypeBean> palytype;
        private List<GameBean> NGame;
        private List<GameBean> DGame;
        private List<GameBean> HGame;
        private List<TopicgBean> topicg;

        public DataBean() {
        }

        public List<LessGameBean> getLessThan() {
            return lessThan;
        }

        public void setLessThan(List<LessGameBean> lessThan) {
            this.lessThan = lessThan;
        }

        public String getDefaultGame() {
            return defaultGame;
        }

        public void setDefaultGame(String defaultGame) {
            this.defaultGame = defaultGame;
        }

        public AdvBean getAdv() {
            return adv;
        }

        public void setAdv(AdvBean adv) {
            this.adv = adv;
        }

        public List<GameBean> getRGame() {
            return RGame;
        }

        public void setRGame(List<GameBean> RGame) {
            this.RGame = RGame;
        }

        public List<PalytypeBean> getPalytype() {
            return palytype;
        }

        public void setPalytype(List<PalytypeBean> palytype) {
            this.palytype = palytype;
        }

        public List<GameBean> getNGame() {
            return NGame;
        }

        public void setNGame(List<GameBean> NGame) {
            this.NGame = NGame;
        }

        public List<GameBean> getDGame() {
            return DGame;
        }

        public void setDGame(List<GameBean> DGame) {
            this.DGame = DGame;
        }

        public List<GameBean> getHGame() {
            return HGame;
        }

        public void setHGame(List<GameBean> HGame) {
            this.HGame = HGame;
        }

        public List<TopicgBean> getTopicg() {
            return topicg;
        }

        public void setTopicg(List<TopicgBean> topicg) {
            this.topicg = topicg;
        }

        /**
         * Has no fields and does not implement Parcelable; lessThan, its only user here, is kept
         * out of the parcel.
         */
        public static class LessGameBean {
        }

        /**
         * Groups three advert slot lists. All three go through GameAdvBean.CREATOR, so only their
         * order tells them apart in a parcel.
         */
        public static class AdvBean implements Parcelable{

            private List<GameAdvBean> adv3;
            private List<GameAdvBean> adv2;
            private List<GameAdvBean> adv1;


            public AdvBean() {
            }

            public List<GameAdvBean> getAdv3() {
                return adv3;
            }

            public void setAdv3(List<GameAdvBean> adv3) {
                this.adv3 = adv3;
            }

            public List<GameAdvBean> getAdv2() {
                return adv2;
            }

            public void setAdv2(List<GameAdvBean> adv2) {
                this.adv2 = adv2;
            }

            public List<GameAdvBean> getAdv1() {
                return adv1;
            }

            public void setAdv1(List<GameAdvBean> adv1) {
                this.adv1 = adv1;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads adv3, adv2, adv1 in the order writeToParcel writes them. createTypedArrayList
             * returns null for a list that was written as null.
             */
            protected AdvBean(Parcel in) {
                adv3 = in.createTypedArrayList(GameAdvBean.CREATOR);
                adv2 = in.createTypedArrayList(GameAdvBean.CREATOR);
                adv1 = in.createTypedArrayList(GameAdvBean.CREATOR);
            }



            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeTypedList stores a size prefix and then each element's fields, without any
                // class name, which is why the reader must supply the matching CREATOR.
                dest.writeTypedList(adv3);
                dest.writeTypedList(adv2);
                dest.writeTypedList(adv1);
            }

            public static final Creator<AdvBean> CREATOR = new Creator<AdvBean>() {
                @Override
                public AdvBean createFromParcel(Parcel in) {
                    return new AdvBean(in);
                }

                @Override
                public AdvBean[] newArray(int size) {
                    return new AdvBean[size];
                }
            };
        }

        /**
         * A code pair parceled as an int followed by a string; the Parcel constructor reads it
         * back in that same int-then-string order.
         */
        public static class PalytypeBean implements Parcelable {

            /**
             * Stays 0 when it is never set, which cannot be told apart from a real code of 0.
             */
            private int codeValue;
            private String codeName;

            protected PalytypeBean(Parcel in) {
                codeValue = in.readInt();
                codeName = in.readString();
            }



            public PalytypeBean() {
            }

            public int getCodeValue() {
                return codeValue;
            }

            public void setCodeValue(int codeValue) {
                this.codeValue = codeValue;
            }

            public String getCodeName() {
                return codeName;
            }

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(codeValue);
                dest.writeString(codeName);
            }

            public static final Creator<PalytypeBean> CREATOR = new Creator<PalytypeBean>() {
                @Override
                public PalytypeBean createFromParcel(Parcel in) {
                    return new PalytypeBean(in);
                }

                @Override
                public PalytypeBean[] newArray(int size) {
                    return new PalytypeBean[size];
                }
            };
        }

        /**
         * A topic entry with its own nested GameBean list. The constructor reads id, title,
         * createUser, topicCdnImg, sort and gameInfos in the same order writeToParcel uses, with
         * three ints interleaved between the strings.
         */
        public static class TopicgBean implements Parcelable {

            private int id;
            private String title;
            private int createUser;
            private String topicCdnImg;
            private int sort;
            private List<GameBean> gameInfos;

            public TopicgBean() {
            }

            public int getId() {
                return id;
            }
            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }
            public void setTitle(String title) {
                this.title = title;
            }

            public int getCreateUser() {
                return createUser;
            }
            public void setCreateUser(int createUser) {
                this.createUser = createUser;
            }

            public String getTopicCdnImg() {
                return topicCdnImg;
            }
            public void setTopicCdnImg(String topicCdnImg) {
                this.topicCdnImg = topicCdnImg;
            }

            public int getSort() {
                return sort;
            }
            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<GameBean> getGameInfos() {
                return gameInfos;
            }
            public void setGameInfos(List<GameBean> gameInfos) {
                this.gameInfos = gameInfos;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            protected TopicgBean(Parcel in) {
                id = in.readInt();
                title = in.readString();
                createUser = in.readInt();
                topicCdnImg = in.readString();
                sort = in.readInt();
                // The nested list is rebuilt through GameBean.CREATOR, so GameBean's own write and
                // read order must also match for this to work.
                gameInfos = in.createTypedArrayList(GameBean.CREATOR);
            }

            public static final Creator<TopicgBean> CREATOR = new Creator<TopicgBean>() {
                @Override
                public TopicgBean createFromParcel(Parcel in) {
                    return new TopicgBean(in);
                }

                @Override
                public TopicgBean[] newArray(int size) {
                    return new TopicgBean[size];
                }
            };

            /**
             * Although this method sits after CREATOR, what counts is that its write sequence
             * matches the constructor above field for field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeInt(createUser);
                dest.writeString(topicCdnImg);
                dest.writeInt(sort);
                dest.writeTypedList(gameInfos);
            }

        }

        /**
         * Reads defaultGame, then adv, then the six typed lists in the order writeToParcel writes
         * them. Changing either method alone shifts every later field and corrupts the result.
         */
        protected DataBean(Parcel in) {
            defaultGame = in.readString();
            // AdvBean's class loader lets readParcelable find AdvBean.CREATOR for the nested
            // object.
            adv = in.readParcelable(AdvBean.class.getClassLoader());
            RGame = in.createTypedArrayList(GameBean.CREATOR);
            palytype = in.createTypedArrayList(PalytypeBean.CREATOR);
            NGame = in.createTypedArrayList(GameBean.CREATOR);
            DGame = in.createTypedArrayList(GameBean.CREATOR);
            HGame = in.createTypedArrayList(GameBean.CREATOR);
            topicg = in.createTypedArrayList(TopicgBean.CREATOR);
        }

        /**
         * A null list is written as a marker that createTypedArrayList turns back into null, while
         * an empty list comes back empty, so null and empty stay distinct.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(defaultGame);
            dest.writeParcelable(adv, flags);
            dest.writeTypedList(RGame);
            dest.writeTypedList(palytype);
            dest.writeTypedList(NGame);
            dest.writeTypedList(DGame);
            dest.writeTypedList(HGame);
            dest.writeTypedList(topicg);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer bean's readParcelable to build this DataBean from the stream.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
