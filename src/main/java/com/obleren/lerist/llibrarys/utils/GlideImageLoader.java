/*
 * Lets the gallery picker draw thumbnails through Glide, scaling each image to the requested width
 * and height and centre-cropping it to fill the ImageView.
 */
package com.obleren.lerist.llibrarys.utils;

import android.content.Context;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;

import com.bumptech.glide.Glide;

/**
 * 图片选择器的缩略图加载
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        Glide.with(context).load(path).override(width, height).centerCrop().into(imageView);
    }
}
