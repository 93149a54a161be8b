/*
 * Defines an empty public class with no state, no methods and only the default constructor.
 */
package com.hf.gameApp.bean;

public class GameHTCBean {
}
