/*
 * Netty inbound handler that logs incoming messages and keeps the shared SvrConf.isConnect flag in
 * step with the channel state. When the channel goes inactive, it schedules NettyClient.reConnect
 * five seconds later. Each user event, such as an idle event, triggers a heartbeat: if
 * NettyClient's static channel is active, the JSON form of a fixed NettyMsg is written through
 * ClientEncoder; otherwise a reconnect is scheduled in the same way.
 */
package com.telrero.jushouhuo.libbase.netty;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.libbase.netty.bean.NettyMsg;
import com.telrero.jushouhuo.libbase.utils.SvrConf;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.concurrent.TimeUnit;

public class ClientHandler extends SimpleChannelInboundHandler<Object> {
    private static final String TAG = "ClientHandler";
    private NettyClient client;
    private NettyMsg nettyMsg;

    public ClientHandler(NettyClient client) {
        this.client = client;
        // The heartbeat payload is built once here and serialised again for every heartbeat.
        nettyMsg = new NettyMsg();
        nettyMsg.setEquipmentId("你好");
    }

    @Override
    public void channelRead0(ChannelHandlerContext channelHandlerContext, Object msg) throws Exception {
        Log.d("cj", "接收到消息:" + msg.toString());
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        Log.d("cj", "与服务端连接成功");
        // Other code reads this flag to learn whether the socket is up.
        SvrConf.isConnect = true;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        Log.d("cj", "与服务端断开连接");
        SvrConf.isConnect = false;
        reConnect(ctx);
    }

    private void reConnect(ChannelHandlerContext ctx) {
        // The retry is scheduled on the channel's own event loop, so the delay does not block it;
        // the flag is cleared again when the task runs.
        ctx.channel().eventLoop().schedule(new Runnable() {
            @Override
            public void run() {
                Log.d("cj", "连接断开，发起重连");
                SvrConf.isConnect = false;
                client.reConnect();
            }
        }, 5, TimeUnit.SECONDS);
    }

    /**
     * 心跳检测
     *
     * @param ctx
     * @param evt
     * @throws Exception
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (NettyClient.getChannel().isActive()) {
            NettyClient.getChannel().writeAndFlush("" + GsonUtils.toJson(nettyMsg));
        } else {
            Log.d("cj", "心跳检测掉线--发起重连");
            SvrConf.isConnect = false;
            reConnect(ctx);
        }
        // Passing the event on lets later handlers in the pipeline see it as well.
        super.userEventTriggered(ctx, evt);
    }
}
