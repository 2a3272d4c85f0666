package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for SpringView (pull-to-refresh container, not served): a plain FrameLayout; the screens refresh in onResume.
 */
public class SpringView extends FrameLayout {
    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
