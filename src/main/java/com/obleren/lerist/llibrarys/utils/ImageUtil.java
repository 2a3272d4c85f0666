/*
 * Opens a photo picker dialog and returns the chosen photos through a Handler, and loads images
 * into ImageViews with Glide. The result arrives as a Message whose obj is the List of PhotoInfo,
 * on the thread that owns the Handler.
 */
package com.obleren.lerist.llibrarys.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obleren.lerist.llibrarys.dialog.PopDialog;

import java.util.List;

public class ImageUtil {
    private final Context context;

    public ImageUtil(Context context) {
        this.context = context;
    }

    /** 拍照/相册选图，选中的列表以 msg.obj 交给 handler */
    public void ChoiceImg(final Handler handler, String model, List<PhotoInfo> list) {
        new PopDialog(context, list, model, new PopDialog.Callback() {
            @Override
            public void onSuccess(List<PhotoInfo> resultList) {
                // Only obj is set, and onFailure sends nothing, so the caller gets no message when
                // picking fails.
                Message msg = handler.obtainMessage();
                msg.obj = resultList;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure() {
            }
        }).show();
    }

    /** 加载图片（本地路径或网址），带磁盘缓存；没有路径时保留布局里的占位图 */
    public void bingImg_cache(ImageView imageView, String path) {
        // A null or empty path returns early and leaves the ImageView as it is.
        if (StringUtils.isExistEmpty(path)) {
            return;
        }
        Glide.with(context).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
