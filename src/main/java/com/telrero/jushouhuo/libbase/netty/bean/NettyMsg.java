/*
 * Heartbeat body with a single equipment id field, set through its only setter.
 */
package com.telrero.jushouhuo.libbase.netty.bean;

/**
 * 心跳包内容，以 JSON 发送
 */
public class NettyMsg {

    private String equipmentId;

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }
}
