package cn.finalteam.galleryfinal;

/**
 * Stand-in for GalleryFinal's theme (not served): the stand-in picker is a plain dialog, so the theme is taken
 * and not drawn.
 */
public class ThemeConfig {

    public static class Builder {
        public Builder setTitleBarBgColor(int color) {
            return this;
        }

        public Builder setFabNornalColor(int color) {
            return this;
        }

        public Builder setFabPressedColor(int color) {
            return this;
        }

        public Builder setIconFab(int icon) {
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
