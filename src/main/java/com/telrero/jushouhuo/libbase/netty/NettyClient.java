/*
 * Keeps a TCP connection to the server address in SvrConf and retries every five seconds until a
 * connect attempt succeeds. The bootstrap is built once in the constructor and reused by each
 * reConnect call. Every new channel gets the same pipeline of idle detection, encoder, decoder and
 * handler, and the handler receives this client so it can call reConnect. The last connected
 * channel is stored in a static field that other code reads through getChannel.
 */
package com.telrero.jushouhuo.libbase.netty;

import android.util.Log;

import com.telrero.jushouhuo.libbase.utils.SvrConf;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

/**
 * TCP 长连接客户端：连接 SvrConf.mrsIP:mrsPort，GBK 字符串收发（ClientEncoder / ClientDecoder），
 * 超过 SvrConf.KATime 秒没有发送数据时由 ClientHandler 发心跳，断线后由 ClientHandler 重连
 */
public class NettyClient {

    private static final String TAG = "NettyClient";

    /**
     * Shared across all instances. It is null until the first successful connect, and it is only
     * replaced on success, never cleared here.
     */
    private static Channel channel;

    private final Bootstrap bootstrap;

    public NettyClient() {
        // One NioEventLoopGroup is created per client and reused for every connect attempt.
        bootstrap = new Bootstrap()
                .group(new NioEventLoopGroup())
                .channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // IdleStateHandler raises a writer-idle event after SvrConf.KATime seconds
                        // without a write; read and all-idle times of 0 turn those checks off.
                        // KATime is read each time a channel is set up, so a change applies to the
                        // next connection.
                        ch.pipeline()
                                .addLast(new IdleStateHandler(0, SvrConf.KATime, 0, TimeUnit.SECONDS))
                                .addLast(new ClientEncoder())
                                .addLast(new ClientDecoder())
                                .addLast(new ClientHandler(NettyClient.this));
                    }
                });
    }

    /**
     * 发起连接；连接失败 5 秒后再试
     */
    public void reConnect() {
        bootstrap.connect(SvrConf.mrsIP, SvrConf.mrsPort).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) {
                if (future.isSuccess()) {
                    channel = future.channel();
                } else {
                    Log.d(TAG, "连接失败，5 秒后重连");
                    SvrConf.isConnect = false;
                    // The retry is scheduled on the failed channel's event loop, so it does not
                    // block the caller, and it repeats every 5 seconds until a connect succeeds.
                    future.channel().eventLoop().schedule(new Runnable() {
                        @Override
                        public void run() {
                            reConnect();
                        }
                    }, 5, TimeUnit.SECONDS);
                }
            }
        });
    }

    public static Channel getChannel() {
        return channel;
    }
}
