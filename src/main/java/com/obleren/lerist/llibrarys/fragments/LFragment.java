/*
 * Keeps the host Context from onAttach for subclasses and adds a way to start an Activity from its
 * class.
 */
package com.obleren.lerist.llibrarys.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

public class LFragment extends Fragment {
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /** 打开界面 */
    public void startActivity(Class<?> cls) {
        // Needs onAttach to have run first, because context is null before that.
        startActivity(new Intent(context, cls));
    }
}
