/*
 * A tap finds its row by rebuilding the current level's list from the region table, filtered by
 * the code stored for the level above, so the level counter and the picked bundle carry each
 * choice to the next tap; a showing with true clears both and lists the regions that have no
 * parent.
 */
package widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the city picker widget (not served): a popup list that steps province → city → district over a
 * small region table, then replies to the handler with a Message whose Bundle holds Province, City, District,
 * ProvinceCode, CityCode and DistrictCode.
 */
public class CityPopupWindow extends PopupWindow {
    /** 地区表：编码, 名称, 上级编码 */
    private static final String[][] REGIONS = {
            {"110000", "北京市", ""}, {"110100", "北京市", "110000"},
            {"110101", "东城区", "110100"}, {"110105", "朝阳区", "110100"},
            {"370000", "山东省", ""}, {"370100", "济南市", "370000"}, {"370200", "青岛市", "370000"},
            {"370102", "历下区", "370100"}, {"370112", "历城区", "370100"},
            {"370202", "市南区", "370200"}, {"370211", "黄岛区", "370200"},
    };
    private static final String[] KEYS = {"Province", "City", "District"};
    private final Handler handler;
    private final ListView listView;
    private final Bundle picked = new Bundle();
    private int level;

    public CityPopupWindow(Activity activity, Handler handler) {
        super(activity);
        this.handler = handler;
        listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        listView.setOnItemClickListener((parent, view, position, id) -> pick(children(parent_code()).get(position)));
    }

    public void showPopupWindow(View parent, boolean show) {
        if (!show) {
            dismiss();
            return;
        }
        level = 0;
        picked.clear();
        showLevel();
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void pick(String[] region) {
        picked.putString(KEYS[level], region[1]);
        picked.putString(KEYS[level] + "Code", region[0]);
        if (++level < KEYS.length) {
            showLevel();
            return;
        }
        Message msg = handler.obtainMessage();
        msg.setData(new Bundle(picked));
        handler.sendMessage(msg);
        dismiss();
    }

    private String parent_code() {
        return level == 0 ? "" : picked.getString(KEYS[level - 1] + "Code");
    }

    private List<String[]> children(String parentCode) {
        List<String[]> list = new ArrayList<>();
        for (String[] region : REGIONS) {
            if (region[2].equals(parentCode)) {
                list.add(region);
            }
        }
        return list;
    }

    private void showLevel() {
        List<String> names = new ArrayList<>();
        for (String[] region : children(parent_code())) {
            names.add(region[1]);
        }
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, names));
    }
}
