package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GalleryFinal's options (not served): how many images may be picked and which are already picked.
 * Edit, crop and rotate are kept but this picker has no editor.
 */
public class FunctionConfig {
    boolean enableCamera;
    boolean enableEdit;
    boolean enableCrop;
    boolean enableRotate;
    boolean rotateReplaceSource;
    int mutiSelectMaxSize = 1;
    List<PhotoInfo> selected = new ArrayList<>();

    public static class Builder {
        private boolean enableCamera, enableEdit, enableCrop, enableRotate, rotateReplaceSource;
        private int mutiSelectMaxSize = 1;
        private List<PhotoInfo> selected = new ArrayList<>();

        public Builder setEnableCamera(boolean enable) {
            enableCamera = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            enableEdit = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            enableCrop = enable;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            enableRotate = enable;
            return this;
        }

        public Builder setRotateReplaceSource(boolean replace) {
            rotateReplaceSource = replace;
            return this;
        }

        public Builder setMutiSelectMaxSize(int size) {
            mutiSelectMaxSize = size;
            return this;
        }

        public Builder setSelected(List<PhotoInfo> list) {
            selected = list == null ? new ArrayList<PhotoInfo>() : list;
            return this;
        }

        public FunctionConfig build() {
            FunctionConfig config = new FunctionConfig();
            config.enableCamera = enableCamera;
            config.enableEdit = enableEdit;
            config.enableCrop = enableCrop;
            config.enableRotate = enableRotate;
            config.rotateReplaceSource = rotateReplaceSource;
            config.mutiSelectMaxSize = mutiSelectMaxSize;
            config.selected = new ArrayList<>(selected);
            return config;
        }
    }
}
