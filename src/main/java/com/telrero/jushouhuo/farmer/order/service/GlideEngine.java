/*
 * Serves PictureSelector's image requests through Glide. Only one engine exists: the nested holder
 * class builds it the first time createGlideEngine runs, and Java's class initialisation makes
 * that creation happen once, even across threads. Every load starts from Glide.with(context), so
 * each request is tied to that context's lifecycle.
 */
package com.telrero.jushouhuo.farmer.order.service;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector's image loading, done with Glide.
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    private static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载指定宽高的图片
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * 加载相册目录封面
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers are decoded as bitmaps, fit to 180 by 180 pixels and centre-cropped to fill
        // the view.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails use a 200 by 200 pixel target, centre-cropped.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Holds back Glide's outstanding loads for this context until resumeRequests is called.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
