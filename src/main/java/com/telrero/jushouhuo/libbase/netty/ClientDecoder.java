/*
 * Netty inbound decoder that copies all readable bytes into a heap buffer and emits them as one
 * GBK-decoded String per decode call. It does no framing, so a message that spans several reads
 * comes out as several strings.
 */
package com.telrero.jushouhuo.libbase.netty;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

public class ClientDecoder extends ByteToMessageDecoder {
    private static final String TAG = "ClientDecoder";

    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, List<Object> list) throws Exception {
        ByteBuf buf = Unpooled.buffer(byteBuf.readableBytes());
        buf.writeBytes(byteBuf);
        String result = new String(buf.array(), "GBK");
        list.clear();
        list.add(result);
    }
}
