package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GalleryFinal's options (not served): how many images may be picked and which are already picked.
 * The stand-in picker has no camera button, editor, crop or rotate, so those options are taken and not used.
 */
public class FunctionConfig {
    int mutiSelectMaxSize = 1;
    List<PhotoInfo> selected = new ArrayList<>();

    public static class Builder {
        private int mutiSelectMaxSize = 1;
        private List<PhotoInfo> selected = new ArrayList<>();

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setRotateReplaceSource(boolean replace) {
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
            config.mutiSelectMaxSize = mutiSelectMaxSize;
            config.selected = new ArrayList<>(selected);
            return config;
        }
    }
}
