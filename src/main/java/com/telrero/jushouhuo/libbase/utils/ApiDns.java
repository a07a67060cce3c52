/*
 * Resolves host names for OkHttp and reorders the result so that IPv4 addresses are tried before
 * IPv6 ones.
 */
package com.telrero.jushouhuo.libbase.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * 供 OkHttp 使用的 DNS 解析，ApiDns 实现 Dns 接口
 */

public class ApiDns implements Dns {
    //将IPv4的优先级调到IPv6的前面
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> addresses = new ArrayList<>();
            // Each IPv4 address is put at the front, which reverses their order: [v4a, v6a, v4b]
            // becomes [v4b, v4a, v6a], while IPv6 ones keep their order at the end.
            for (InetAddress address : InetAddress.getAllByName(hostname)) {
                if (address instanceof Inet4Address) {
                    //将IPv4的优先级调到IPv6的前面
                    addresses.add(0, address);
                } else {
                    addresses.add(address);
                }
            }
            return addresses;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
