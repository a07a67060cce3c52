package com.telrero.jushouhuo.farmer.order.bean;

/**
 * 订单支付界面信息
 **/
public class OrderPayInfo {
}
