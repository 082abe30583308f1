/*
 * The app's stored settings: login, agreement, device id and the last known location.
 */
package com.norridor.huibase.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one private SharedPreferences file through typed getters and setters. Each
 * setter writes through apply, which persists in the background while reads in the process see the
 * new value at once. Login state is a pair of keys: saveUserId sets userId and isLogin together,
 * and userLogoutApp removes both along with the login name and time. Coordinates are stored as raw
 * long bits so a double keeps its full precision.
 */
public class CommonPreferences {
    private final SharedPreferences sp;

    public CommonPreferences(Context context) {
        // Every instance opens the same file name, so separate instances share all values.
        sp = context.getSharedPreferences("huibase_preferences", Context.MODE_PRIVATE);
    }

    /** Saving the user id marks the login; userLogoutApp clears both. */
    public void saveUserId(int userId) {
        sp.edit().putInt("userId", userId).putBoolean("isLogin", true).apply();
    }

    public int getUserId() {
        // Returns 0 when no id was saved; getIsLoginTag, not this value, reports the login flag.
        return sp.getInt("userId", 0);
    }

    public boolean getIsLoginTag() {
        return sp.getBoolean("isLogin", false);
    }

    public void saveUserLoginName(String name) {
        sp.edit().putString("userLoginName", name).apply();
    }

    public String getUserLoginName() {
        // Returns an empty string rather than null when nothing was saved; the other string
        // getters here behave the same way.
        return sp.getString("userLoginName", "");
    }

    public void saveAndroidDeviceId(String id) {
        sp.edit().putString("androidDeviceId", id).apply();
    }

    public String getAndroidDeviceId() {
        return sp.getString("androidDeviceId", "");
    }

    public void saveLoginTime(long time) {
        sp.edit().putLong("loginTime", time).apply();
    }

    public long getLoginTime() {
        // Returns 0 when nothing was saved; the unit is whatever value saveLoginTime was given.
        return sp.getLong("loginTime", 0);
    }

    public void setFirstLogin(boolean first) {
        sp.edit().putBoolean("firstLogin", first).apply();
    }

    /**
     * Defaults to true, so the flag reads as first login until setFirstLogin(false) is called.
     */
    public boolean getFistLoginTag() {
        return sp.getBoolean("firstLogin", true);
    }

    public void setIsAgreement(boolean agreed) {
        sp.edit().putBoolean("isAgreement", agreed).apply();
    }

    public boolean getIsAgreement() {
        return sp.getBoolean("isAgreement", false);
    }

    /**
     * No method in this class writes isOtherDeviceLogin, so the value read here comes from the
     * default false or from another writer of the same file.
     */
    public boolean getIsOtherDeviceLogin() {
        return sp.getBoolean("isOtherDeviceLogin", false);
    }

    /** The order the listening driver received, and its status. */
    public void saveListenOrder(int orderId, int orderStatus) {
        // The id and status go in one edit, so they are applied together.
        sp.edit().putInt("listenOrderId", orderId).putInt("orderStatus", orderStatus).apply();
    }

    public int getListenOrderId() {
        return sp.getInt("listenOrderId", 0);
    }

    public int getOrderStatus() {
        return sp.getInt("orderStatus", 0);
    }

    public void saveUserRegisterNames(String province, String city, String area) {
        // All three names go in one edit; a null value is treated by SharedPreferences as removing
        // that key.
        sp.edit().putString("regProvinceName", province).putString("regCityName", city)
                .putString("regAreaName", area).apply();
    }

    public void userLogoutApp() {
        // Removes only the login keys. Agreement, first-login, device id, listen order and
        // location values all survive logout.
        sp.edit().remove("userId").remove("isLogin").remove("userLoginName").remove("loginTime").apply();
    }

    public void saveLocationTag(boolean located) {
        sp.edit().putBoolean("locationTag", located).apply();
    }

    public boolean getLocationTag() {
        return sp.getBoolean("locationTag", false);
    }

    public void saveMapLatitude(double latitude) {
        // SharedPreferences has no double type. doubleToLongBits keeps every bit, whereas putFloat
        // would cut the value to about seven significant digits.
        sp.edit().putLong("mapLatitude", Double.doubleToLongBits(latitude)).apply();
    }

    public double getMapLatitude() {
        // With nothing saved, the default long 0 decodes to 0.0, so an unset coordinate cannot be
        // told apart from a saved 0.0.
        return Double.longBitsToDouble(sp.getLong("mapLatitude", 0));
    }

    public void saveMapLongitude(double longitude) {
        sp.edit().putLong("mapLongitude", Double.doubleToLongBits(longitude)).apply();
    }

    public double getMapLongitude() {
        return Double.longBitsToDouble(sp.getLong("mapLongitude", 0));
    }

    public void saveMapProvinceName(String name) {
        sp.edit().putString("mapProvinceName", name).apply();
    }

    public String getMapProvinceName() {
        return sp.getString("mapProvinceName", "");
    }

    public void saveMapCityName(String name) {
        sp.edit().putString("mapCityName", name).apply();
    }

    public String getMapCityName() {
        return sp.getString("mapCityName", "");
    }

    public void saveMapAreaName(String name) {
        sp.edit().putString("mapAreaName", name).apply();
    }

    public String getMapAreaName() {
        return sp.getString("mapAreaName", "");
    }
}
