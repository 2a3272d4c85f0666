/*
 * Exercises client calls directly against the local ApiServer, with the server reset before each
 * test. Api.call turns each asynchronous xUtils callback into a parsed JSON reply. The tests cover
 * the version lookup and APK download, single and multiple image uploads, money figures before and
 * after login, a goods item's whole life cycle, plant and disease lookups, and LocalData's login
 * state and search history.
 */
package com.ws.rzhd.txdb.client;

import static com.ws.rzhd.txdb.Api.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ws.rzhd.txdb.bean.GetGoodsDetail;
import com.ws.rzhd.txdb.bean.VersionBean;
import com.obleren.lerist.llibrarys.application.LMultidexApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.common.Callback;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipFile;

/** The client calls that no screen makes, through the real clients against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClientCallsTest {
    /**
     * JUnit builds a fresh test object for each test method, so every test gets new client
     * instances.
     */
    private final UserClient user = new UserClient();
    private final ShopClient shop = new ShopClient();

    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void versionIsReadAndApkDownloaded() throws Exception {
        // The version bean is read from the reply's data object, and the seeded server reports
        // 1.1.0.
        VersionBean version = call(callback -> user.get_apk_version(callback)).getObject("data", VersionBean.class);
        assertEquals("1.1.0", version.getAndrio_name());
        File[] apk = new File[1];
        // downLoadApk needs a ProgressCallback rather than the CommonCallback that Api.call
        // supplies. The file is therefore captured by hand in a one-slot array that the anonymous
        // class can write.
        user.downLoadApk(new Callback.ProgressCallback<File>() {
            public void onSuccess(File result) {
                apk[0] = result;
            }

            public void onError(Throwable ex, boolean isOnCallback) {
                // A download error becomes a test failure instead of leaving await to time out.
                throw new AssertionError(ex);
            }

            public void onCancelled(CancelledException cex) {
            }

            public void onFinished() {
            }

            public void onWaiting() {
            }

            public void onStarted() {
            }

            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });
        // The download result is delivered through the main Looper, so it is polled with await
        // rather than read straight away.
        await(() -> apk[0] != null);
        // The file must land under the app's APK_PATH and open as a zip with a manifest entry,
        // that is, as an APK.
        assertTrue(apk[0].getPath().startsWith(LMultidexApplication.APK_PATH));
        try (ZipFile zip = new ZipFile(apk[0])) {
            assertTrue(zip.getEntry("AndroidManifest.xml") != null);
        }
    }

    @Test
    public void imagesAreUploadedAndServedBack() throws Exception {
        File a = picture("a.png");
        File b = picture("b.png");
        // The single upload's reply lists a URL under data, and fetching it must return exactly
        // the bytes of a.png.
        JSONObject single = call(callback -> user.updateImgSingle(a.getPath(), callback));
        try (InputStream in = new URL(single.getJSONArray("data").getString(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(a.toPath()), in.readAllBytes());
        }
        // Two paths go in and two URLs must come back.
        JSONObject many = call(callback -> user.updateImg(new String[]{a.getPath(), b.getPath()}, callback));
        assertEquals(many.toJSONString(), 2, many.getJSONArray("data").size());
    }

    @Test
    public void moneyFiguresFollowTheLoggedInSeller() {
        // Before login, the call is refused with a message instead of data.
        assertEquals("请先登录", call(callback -> user.getMoney("1", "1", callback)).getString("msg"));
        login();
        JSONObject money = call(callback -> user.getMoney("1", "1", callback)).getJSONObject("data");
        assertEquals("500.00", money.getString("balance"));
        assertEquals("80.00", money.getString("total"));
        // With the arguments 2 and empty, the total is 0.00, unlike the 80.00 returned for 1 and
        // 1.
        assertEquals("0.00", call(callback -> user.getMoney("2", "", callback)).getJSONObject("data").getString("total"));
    }

    @Test
    public void goodsItemReadsBackGoesOffTheShelfAndIsDeleted() throws Exception {
        GetGoodsDetail.DataBean.GmsBean gms = new GetGoodsDetail.DataBean.GmsBean();
        gms.setStock("50");
        gms.setMarket_price("12.00");
        String logo = picture("logo.png").getPath();
        // The new item's id is read from the reply's data and drives every later call in this
        // test.
        String id = call(callback -> shop.update_goods("", "12", "1", "多菌灵", "杀菌", "1", logo, "", "0", "0",
                Arrays.asList(gms), "4", "3", "", new ArrayList<String>(), callback)).getJSONObject("data").getString("id");

        // The reply is re-serialised and parsed as GetGoodsDetail so that the typed bean getters
        // can be checked.
        GetGoodsDetail.DataBean goods = JSON.parseObject(call(callback -> shop.get_edit_goods_detail(id, callback)).toJSONString(), GetGoodsDetail.class).getData();
        assertEquals("多菌灵", goods.getName());
        assertEquals("50", goods.getGms().get(0).getStock());
        assertEquals("1", goods.getStatus());
        // The item reads back with status 1. change_goods_state with 0 takes it off the shelf, and
        // it then reads back as status 0.
        call(callback -> shop.change_goods_state(id, "0", callback));
        assertEquals("0", call(callback -> shop.get_edit_goods_detail(id, callback)).getJSONObject("data").getString("status"));
        assertEquals(1, call(callback -> shop.delete_goods(id, callback)).getIntValue("status"));
        // After deletion, the detail lookup answers with status 0 instead of data.
        assertEquals(0, call(callback -> shop.get_edit_goods_detail(id, callback)).getIntValue("status"));
    }

    @Test
    public void chosenPlantsAndDiseasesAreLookedUp() {
        // The ids go in as one comma-joined string. 1,2 yields two plants, with 小麦 first.
        JSONObject plants = call(callback -> shop.get_choiced_plant("1,2", callback));
        assertEquals("小麦", plants.getJSONArray("data").getJSONObject(0).getString("name"));
        assertEquals(2, plants.getJSONArray("data").size());
        // The disease lookup takes two arguments, here 11 and 1, and yields a single match.
        JSONObject diseases = call(callback -> shop.get_choiced_paint("11", "1", callback));
        assertEquals("蚜虫", diseases.getJSONArray("data").getJSONObject(0).getString("name"));
        assertEquals(1, diseases.getJSONArray("data").size());
    }

    @Test
    public void localDataLogsOutAndKeepsHistory() {
        login();
        LocalData data = new LocalData(app());
        assertTrue(data.isLogined(app()));
        // removeUserInfo alone is enough to make isLogined false.
        data.removeUserInfo();
        assertFalse(data.isLogined(app()));

        data.putHistory("a", "search");
        data.putHistory("b", "search");
        // Re-adding a does not duplicate it; it moves behind b, so the history reads b, a.
        data.putHistory("a", "search");
        assertEquals(Arrays.asList("b", "a"), data.getHistory("search"));
        // Deleting one entry leaves the others in order, and deleteAllHistory empties the list
        // rather than making it null.
        data.deleteHistory("b", "search");
        assertEquals(Arrays.asList("a"), data.getHistory("search"));
        data.deleteAllHistory("search");
        assertTrue(data.getHistory("search").isEmpty());
    }
}
