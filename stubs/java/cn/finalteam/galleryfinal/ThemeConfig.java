package cn.finalteam.galleryfinal;

/**
 * Stand-in for GalleryFinal's theme (not served): the picker's title colour and done icon.
 */
public class ThemeConfig {
    int titleBarBgColor;
    int fabNormalColor;
    int fabPressedColor;
    int iconFab;

    public static class Builder {
        private final ThemeConfig config = new ThemeConfig();

        public Builder setTitleBarBgColor(int color) {
            config.titleBarBgColor = color;
            return this;
        }

        public Builder setFabNornalColor(int color) {
            config.fabNormalColor = color;
            return this;
        }

        public Builder setFabPressedColor(int color) {
            config.fabPressedColor = color;
            return this;
        }

        public Builder setIconFab(int icon) {
            config.iconFab = icon;
            return this;
        }

        public ThemeConfig build() {
            return config;
        }
    }
}
