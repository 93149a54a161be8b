package com.hf.gameApp.bean;

/** The search "hot games" entry: the same record as GameInfoBean under the name its callers use. */
public class GameInfo extends GameInfoBean {
}
