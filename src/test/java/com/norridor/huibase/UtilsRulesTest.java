/*
 * The rules the app rests on in CommonPreferences (shared keys of save/get pairs, logout) and
 * JsonMananger.
 */
package com.norridor.huibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.CommonPreferences;
import com.norridor.huibase.Utils.JsonMananger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilsRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedValuesAreReadBackUnderTheirOtherName() {
        CommonPreferences first = new CommonPreferences(context);
        assertTrue(first.getFistLoginTag());
        assertFalse(first.getIsAgreement());
        assertFalse(first.getIsLoginTag());
        first.saveUserId(12);
        first.saveUserLoginName("13800000000");
        first.saveAndroidDeviceId("dev");
        first.saveLoginTime(1234567890123L);
        first.setFirstLogin(false);
        first.setIsAgreement(true);
        first.saveLocationTag(true);
        first.saveMapLatitude(39.9087243);
        first.saveMapLongitude(116.3975273);
        first.saveMapProvinceName("北京市");
        first.saveMapCityName("北京市");
        first.saveMapAreaName("东城区");

        CommonPreferences other = new CommonPreferences(context);
        assertEquals(12, other.getUserId());
        assertTrue(other.getIsLoginTag());
        assertEquals("13800000000", other.getUserLoginName());
        assertEquals("dev", other.getAndroidDeviceId());
        assertEquals(1234567890123L, other.getLoginTime());
        assertFalse(other.getFistLoginTag());
        assertTrue(other.getIsAgreement());
        assertTrue(other.getLocationTag());
        assertEquals(39.9087243, other.getMapLatitude(), 0);
        assertEquals(116.3975273, other.getMapLongitude(), 0);
        assertEquals("北京市", other.getMapProvinceName());
        assertEquals("北京市", other.getMapCityName());
        assertEquals("东城区", other.getMapAreaName());

        other.userLogoutApp();
        assertFalse(first.getIsLoginTag());
        assertEquals(0, first.getUserId());
        assertEquals("", first.getUserLoginName());
        assertTrue(first.getIsAgreement());
        assertTrue(first.getLocationTag());
    }

    @Test
    public void jsonToBeanReadsCodeAndMsgAndThrowsOnBadText() throws Exception {
        StatusMessage status = JsonMananger.jsonToBean("{\"code\":200,\"msg\":\"成功\",\"data\":{}}", StatusMessage.class);
        assertEquals(200, status.getCode());
        assertEquals("成功", status.getMsg());
        try {
            JsonMananger.jsonToBean("<html>", StatusMessage.class);
            fail();
        } catch (HttpException expected) {
        }
    }
}
