/*
 * Bottom-anchored dialog with three buttons: take a photo, pick from the album, or cancel. The
 * constructor positions and sizes the window and inflates the layout. onCreate then sets that
 * view, finds the buttons, configures GalleryFinal with a theme, a Glide image loader and the temp
 * folder, and attaches the click listener. A click first requires both storage permissions, and
 * otherwise offers to open the app's settings page. With permission, the chosen action builds a
 * FunctionConfig from the shared builder, opens the camera or gallery, and dismisses the dialog,
 * and picked photos reach the caller through one shared result handler.
 */
package com.obleren.lerist.llibrarys.dialog;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obleren.lerist.llibrarys.R;
import com.obleren.lerist.llibrarys.application.LMultidexApplication;
import com.obleren.lerist.llibrarys.utils.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 拍照/相册选图弹窗
 */
@NBSInstrumented
public class PopDialog extends Dialog implements View.OnClickListener {
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private static final int PHOTO_MAX_WIDTH = 512;
    private static final int PHOTO_MAX_SIZE = 300;
    /**
     * Receives picked photos or failures from the result handler below.
     */
    private final Callback callback;
    /**
     * Exactly "MULTI" selects multi-select gallery mode, and any other value selects single-pick
     * mode.
     */
    private String model;
    /**
     * Photos passed to the gallery as pre-selected in multi-select mode.
     */
    private List<PhotoInfo> list;
    private Context context;
    private Intent intent;
    private String path;
    private String tempPhotoPath = LMultidexApplication.PATH_TEMP + "/temp.jpg";
    private FunctionConfig functionConfig;
    /**
     * Created in initGalleryFinal and shared by all clicks, so options set for the multi-select
     * path stay on it for any later build.
     */
    private FunctionConfig.Builder functionConfigBuilder;
    private View dialogView;
    private Handler mMainHandler;
    private Message message;
    private TextView takePhotoBtn;// 拍照
    private TextView albumBtn;// 相册
    private TextView cancle;

    public PopDialog(Context context, List<PhotoInfo> list, String model, Callback callback) {
        super(context, R.style.customer_dialog);
        mMainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.callback = callback;
        this.model = model;
        this.list = list;
        Rect rect = new Rect();
        Window window = this.getWindow();
        // Fills rect with the window's visible area, whose width becomes the sheet's minimum width
        // so it spans the screen.
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PopupAnimation);
        // Inflated with no parent, so the layout root's own size params are not applied, which is
        // why minimum sizes are set on the view directly.
        dialogView = LayoutInflater.from(context).inflate(R.layout.popuwindow_image, null);
        dialogView.setMinimumWidth(rect.width());
        dialogView.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, because findViewById searches this content view, and without it
        // the buttons would be null and setListeners would throw.
        setContentView(dialogView);
        init(list);
        setListeners();
    }

    private void init(List<PhotoInfo> list) {
        takePhotoBtn = findViewById(R.id.start_group_chat_btn);
        albumBtn = findViewById(R.id.create_anonymous_group_btn);
        cancle = findViewById(R.id.cancle);
        initGalleryFinal(list);
    }

    public void initGalleryFinal(List<PhotoInfo> list) {
        ThemeConfig themeConfig = new ThemeConfig.Builder()
                // 设置主题
                .setTitleBarBgColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setFabNornalColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setFabPressedColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setIconFab(R.mipmap.ic_gf_done)
                .build();

        if (list == null) {
            list = new ArrayList<>();
        }
        functionConfigBuilder = new FunctionConfig.Builder();

        // The camera is left out of the gallery picker, since photos are taken through the
        // separate button.
        functionConfigBuilder.setEnableCamera(false);
        //是否开启编辑功能
        functionConfigBuilder.setEnableEdit(true);
        //是否开启裁剪功能
        functionConfigBuilder.setEnableCrop(true);
        //是否开启旋转功能
        functionConfigBuilder.setEnableRotate(true);
        //旋转后是否替换原图
        functionConfigBuilder.setRotateReplaceSource(true);

        //配置imageloader
        ImageLoader imageloader = new GlideImageLoader();

        // Both edited copies and camera output go to the application's temp folder, and open
        // animations are turned off.
        CoreConfig coreConfig = new CoreConfig.Builder(getContext(), imageloader, themeConfig)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .setEditPhotoCacheFolder(new File(LMultidexApplication.PATH_TEMP))
                .setTakePhotoFolder(new File(LMultidexApplication.PATH_TEMP))
                .build();
        // Registers this config with GalleryFinal so the open calls in onClick use this theme,
        // loader and folders.
        GalleryFinal.init(coreConfig);

    }

    private void setListeners() {
        takePhotoBtn.setOnClickListener(this);
        albumBtn.setOnClickListener(this);
        cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Both read and write storage permissions must be granted, and otherwise any button,
        // cancel included, only shows this prompt.
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("未获取到[读写手机存储]权限, 是否需要手动授权? \n\n启用 [权限管理]->[读写手机存储] 权限\n")
                    .setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                // Opens this app's details page in system settings, addressed by a
                                // package: URI built from the package name.
                                context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        .setData(Uri.fromParts("package", context.getPackageName(), null)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    })
                    .show();
            // The trace exit must be paired with the entry before this early return.
            NBSEventTraceEngine.onClickEventExit();
            return;
        }

        if (v == takePhotoBtn) {
            // Builds from the shared builder at click time, so the options set so far are the ones
            // used.
            functionConfig = functionConfigBuilder.build();
            System.gc();
            GalleryFinal.openCamera(0, functionConfig, mOnHanlderResultCallback);
            // Dismissing right after opening is fine, because results arrive through
            // mOnHanlderResultCallback, not through this dialog.
            dismiss();
        } else if (v == albumBtn) {
            System.gc();
            if (model.equals("MULTI")) {
                // Caps selection at 6 and marks the current list as already chosen.
                functionConfigBuilder.setMutiSelectMaxSize(6);
                functionConfigBuilder.setSelected(list);
                functionConfig = functionConfigBuilder.build();
                GalleryFinal.openGalleryMuti(0, functionConfig, mOnHanlderResultCallback);
            } else {
                functionConfig = functionConfigBuilder.build();
                GalleryFinal.openGallerySingle(0, functionConfig, mOnHanlderResultCallback);
            }
            dismiss();
        } else if (v == cancle) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();

    }

    /**
     * Used by every open call, all with request code 0, which this handler does not check.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null or empty result calls neither onSuccess nor onFailure, so the caller hears
            // nothing.
            if (resultList != null && !resultList.isEmpty()) {
                callback.onSuccess(resultList);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Failures show a toast, then tell the caller.
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            callback.onFailure();
        }
    };

    /**
     * Implemented by the caller to receive selected photos or learn that picking failed.
     */
    public interface Callback {
        void onSuccess(List<PhotoInfo> resultList);

        void onFailure();
    }
}
