package com.hf.gameApp.bean;

public class GameDetailIsCollectionBean {
}
