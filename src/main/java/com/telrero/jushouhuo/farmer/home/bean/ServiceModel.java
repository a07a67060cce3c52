package com.telrero.jushouhuo.farmer.home.bean;

/**
 * Item of api/machine/serviceList; no field of it is read anywhere.
 */
public class ServiceModel {
}
