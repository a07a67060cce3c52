/*
 * Empty data type for the bindUserOnline response in MainPresenter.
 */
package com.telrero.jushouhuo.farmer.home.bean;

public class BindUserModel {
}
