/*
 * Hosts the three registration steps in one container. onCreate shows the first fragment and
 * registers on the bus. onPosition swaps in the next fragment when a position event arrives, and
 * onDestroy unregisters.
 */
package com.ws.rzhd.txdb.ui.activity.my;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.squareup.otto.Subscribe;
import com.ws.rzhd.txdb.R;
import com.ws.rzhd.txdb.ui.fragment.RegestFirstFragment;
import com.ws.rzhd.txdb.ui.fragment.RegestSecondFragment;
import com.ws.rzhd.txdb.ui.fragment.RegestThirdFragment;
import com.obleren.lerist.llibrarys.utils.BusProvider;

/**
 * 功能模块：入驻申请，三步依次显示，第三步完成后带回手机号
 */
@NBSInstrumented
public class RegestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regest);
        show(new RegestFirstFragment());
        BusProvider.getInstance().register(this);
    }

    private void show(Fragment fragment) {
        // replace drops whatever step was in the container. No back-stack entry is added, so back
        // leaves the activity rather than returning to the previous step.
        getFragmentManager().beginTransaction().replace(R.id.regest_container, fragment).commit();
    }

    /** 上一步完成，进入下一步 */
    @Subscribe
    public void onPosition(BusProvider.BusEvent<Object> event) {
        if ("position".equals(event.getFlag())) {
            // A payload of 1 shows step two and any other integer shows step three; for example, 2
            // gives the third fragment. The payload must be an Integer for the cast.
            show((Integer) event.getEvent() == 1 ? new RegestSecondFragment() : new RegestThirdFragment());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events are no longer delivered to a destroyed
        // activity.
        BusProvider.getInstance().unregister(this);
    }
}
