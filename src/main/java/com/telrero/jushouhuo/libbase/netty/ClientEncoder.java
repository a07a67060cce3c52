package com.telrero.jushouhuo.libbase.netty;

import android.util.Log;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.nio.charset.Charset;

/**
 * Netty outbound encoder that logs each outgoing object and writes its toString() text as GBK
 * bytes. This is the same charset ClientDecoder uses for incoming data.
 */
public class ClientEncoder extends MessageToByteEncoder<Object> {
    private static final String TAG = "ClientEncoder";

    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, Object o, ByteBuf byteBuf) throws Exception {
        Log.d("cj","data:" + o.toString());
        byteBuf.writeBytes(Unpooled.copiedBuffer(o.toString(), Charset.forName("GBK")));
    }
}
