package cn.finalteam.galleryfinal;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for GalleryFinal's set-up (not served): the context, thumbnail loader and take-photo folder the picker
 * uses. Each open call brings its own options, and the plain dialog has no animation or editor cache.
 */
public class CoreConfig {
    Context context;
    ImageLoader imageLoader;
    File takePhotoFolder;

    public static class Builder {
        private final CoreConfig config = new CoreConfig();

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            config.context = context;
            config.imageLoader = imageLoader;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimcation) {
            return this;
        }

        public Builder setEditPhotoCacheFolder(File folder) {
            return this;
        }

        public Builder setTakePhotoFolder(File folder) {
            config.takePhotoFolder = folder;
            return this;
        }

        public CoreConfig build() {
            return config;
        }
    }
}
