/*
 * Application subclass that holds process-wide state. It keeps static flags read elsewhere and a
 * singleton accessor, and sets default SmartRefreshLayout behaviour and header in static
 * initializers. It also provides a two-second click throttle and resets the font scale to the
 * default. Lifecycle callbacks count the started activities to track foreground and background.
 * When the app returns to the foreground while a WorkbenchActivity is in the AppManager stack, it
 * posts a message to the registered OrderHandler. initBugly is not called from onCreate and has to
 * be called on its own.
 */
package com.norridor.daidriving.mainManager.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.norridor.daidriving.BaseViewManager.AppManager;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;
import com.norridor.huibase.Utils.DynamicTimeFormat;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class HuiApp extends MultiDexApplication {

    /**
     * Assigned in onCreate, so it is null for code that runs earlier, such as the static
     * initializers below.
     */
    public static Context appContext;

    private static HuiApp instance;

    public static AppManager appManager;

    public static boolean isNetConnect;  //网络监听状态
    public static boolean isLocationTesting;  //定位是否启动
    public static boolean isLocationPermission;  //定位权限是否开启
    public static int isListenOrderStatus = 0;  //监听订单状态

    public static boolean isBackground;  //判断应用是否在后台

    public static int statusAuditIdcard = 1;  //身份证认证状态

    private Message messageHandler;
    private WorkbenchActivity.OrderHandler orderHandler = null;

    public void setOrderHandler(WorkbenchActivity.OrderHandler orderHandler) {
        this.orderHandler = orderHandler;
    }

    public WorkbenchActivity.OrderHandler getOrderHandler() {
        return orderHandler;
    }

    /**
     * setOrderHandler must have been called first; with a null handler this call throws
     * NullPointerException. Message.obtain reuses a message from the global pool.
     */
    public void setHandlerMessage(int status) {
        messageHandler = Message.obtain();
        messageHandler.what = status;
        orderHandler.sendMessage(messageHandler);
    }

    //在线客服电话
    public static String phoneNo = "13800000000";

    //全局获取实例
    public static HuiApp getInstance() {
        return instance;
    }

    //加载图片适配包
    static {
        // Static blocks run when the class loads, before onCreate, so these defaults apply to
        // every SmartRefreshLayout created later.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * 统一全局属性
     */
    static {
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                layout.setEnableAutoLoadMore(true); //是否启用自动加载更多
                layout.setEnableOverScrollDrag(false); //是否启用越界拖动（仿苹果效果）
                layout.setEnableOverScrollBounce(true); //是否启用越界回弹
                layout.setEnableLoadMoreWhenContentNotFull(true); //是否在列表不满一页时候开启上拉加载功能
                layout.setEnableScrollContentWhenRefreshed(true); //滚动内容以随着刷新或加载
            }
        });

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
            }
        });
    }

    //快速点击
    private static boolean flagClick = true;
    /**
     * The no-argument Handler binds to the looper of the thread that loads this class, and the
     * reset below runs on that looper.
     */
    private static Handler handler = new Handler();

    /**
     * The first call returns true and blocks further true results for 2000 ms. For example, taps
     * at 0, 500 and 2100 ms return true, false and true.
     */
    public static boolean isCanClick() {
        if (flagClick) {
            flagClick = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flagClick = true;
                }
            }, 2000);
            return true;
        } else {
            return false;
        }
    }

    // 用户保存当前Activity数量，获得应用程序是否在前台运行的状态
    private int countActivity = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        // instance is set before appContext is derived from it, so getInstance is usable from here
        // on.
        instance = this;
        appContext = instance.getApplicationContext();
        appManager = AppManager.getAppManager();

        registerActivityListener();
    }


    /**
     * 统一全局变量，不受系统影响
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {//非默认值
            // Calls the override below so that a non-default font scale is reset before the
            // framework handles the change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any font scale other than 1 replaces the whole configuration with defaults, not just
        // fontScale, so the system font-size setting does not resize the app's text.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            android.content.res.Configuration configuration = new android.content.res.Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 初始化bugly
     */
    public void initBugly() {

        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // The process name is needed because the app may run in several processes and each one
        // calls onCreate.
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash upload stays on for the main process, whose name equals the package name, and also
        // when the name could not be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);

    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // cmdline separates its arguments with NUL characters. trim removes them because
            // String.trim strips every code point at or below U+0020.
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // Returns the raw first line, or null if the file is empty; any read error also
            // returns null through the catch.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 后台运行监听器
     */
    private void registerActivityListener() {
        // Activity lifecycle callbacks exist only from API 14 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    appManager.addActivity(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // Example: A starts (1), B starts (2), A stops (1), B stops (0), which marks
                    // the app as background. The next start brings the count back to 1 and marks
                    // it as foreground.
                    countActivity++;
                    if (countActivity == 1 && isBackground) {
                        Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                        isBackground = false;

                        // The message goes out only if WorkbenchActivity is in the stack, since
                        // setHandlerMessage needs the handler that activity registers.
                        if (appManager.getActivity(WorkbenchActivity.class) != null) setHandlerMessage(293);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    countActivity--;
                    if (countActivity <= 0 && !isBackground) {
                        Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                        isBackground = true;
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Returns early on an empty stack and removes only activities that AppManager
                    // is tracking.
                    if (appManager.activityStack == null || appManager.activityStack.isEmpty()) return;
                    if (appManager.activityStack.contains(activity)) {
                        appManager.finishActivity(activity);
                    }
                }
            });
        }
    }

}
