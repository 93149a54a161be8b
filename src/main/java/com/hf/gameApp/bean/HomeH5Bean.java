/*
 * Declares an empty class holding no data and defining no methods.
 */
package com.hf.gameApp.bean;

public class HomeH5Bean {
}
