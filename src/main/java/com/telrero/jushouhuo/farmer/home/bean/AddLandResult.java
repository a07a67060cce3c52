package com.telrero.jushouhuo.farmer.home.bean;

/**
 * 农人添加土地 返回结果
 */
public class AddLandResult {
}
