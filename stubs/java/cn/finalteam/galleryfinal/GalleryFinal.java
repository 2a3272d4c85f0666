/*
 * Picks from the Pictures folder in an AlertDialog instead of GalleryFinal's own selection
 * screens, and no camera app is launched; results still arrive through OnHanlderResultCallback
 * with the request code passed in.
 */
package cn.finalteam.galleryfinal;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the GalleryFinal image picker (not served). The gallery is a dialog listing the image files of
 * the device's Pictures folder, each with a thumbnail from the configured ImageLoader; the camera is a device,
 * so openCamera writes a plain placeholder image into the take-photo folder and returns it.
 */
public class GalleryFinal {
    private static CoreConfig coreConfig;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /**
     * The FunctionConfig is ignored here, so the shot never goes on to the edit or crop steps
     * GalleryFinal can add.
     */
    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        File folder = coreConfig.takePhotoFolder;
        folder.mkdirs();
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            callback.onHanlderFailure(requestCode, "拍照失败");
            return;
        }
        callback.onHanlderSuccess(requestCode, new ArrayList<>(Arrays.asList(photo(file))));
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        openGallery(requestCode, config, false, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        openGallery(requestCode, config, true, callback);
    }

    private static void openGallery(final int requestCode, final FunctionConfig config, final boolean multi, final OnHanlderResultCallback callback) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles((d, name) -> name.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp)"));
        if (files == null || files.length == 0) {
            callback.onHanlderFailure(requestCode, "没有图片");
            return;
        }
        Arrays.sort(files);
        final List<PhotoInfo> photos = new ArrayList<>();
        for (File file : files) {
            photos.add(photo(file));
        }
        final ListView listView = new ListView(coreConfig.context);
        listView.setChoiceMode(multi ? AbsListView.CHOICE_MODE_MULTIPLE : AbsListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<PhotoInfo>(coreConfig.context, 0, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // 每行：缩略图 + 文件名
                LinearLayout row = new LinearLayout(getContext());
                ImageView thumb = new ImageView(getContext());
                row.addView(thumb, new LinearLayout.LayoutParams(96, 96));
                coreConfig.imageLoader.displayImage(getContext(), photos.get(position).getPhotoPath(), thumb, 96, 96);
                TextView name = new TextView(getContext());
                name.setText(new File(photos.get(position).getPhotoPath()).getName());
                row.addView(name);
                return row;
            }
        });
        for (int i = 0; i < photos.size(); i++) {
            for (PhotoInfo selected : config.selected) {
                if (photos.get(i).getPhotoPath().equals(selected.getPhotoPath())) {
                    listView.setItemChecked(i, true);
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(coreConfig.context).setTitle("选择图片").setView(listView);
        if (multi) {
            builder.setPositiveButton("确定", (dialog, which) -> {
                List<PhotoInfo> result = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < photos.size() && result.size() < config.mutiSelectMaxSize; i++) {
                    if (checked.get(i)) {
                        result.add(photos.get(i));
                    }
                }
                callback.onHanlderSuccess(requestCode, result);
            });
        }
        final AlertDialog dialog = builder.setNegativeButton("取消", null).show();
        if (!multi) {
            listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                dialog.dismiss();
                callback.onHanlderSuccess(requestCode, new ArrayList<>(Arrays.asList(photos.get(position))));
            });
        }
    }

    private static PhotoInfo photo(File file) {
        PhotoInfo info = new PhotoInfo();
        info.setPhotoPath(file.getAbsolutePath());
        return info;
    }
}
