/*
 * Runs turn-by-turn cycling navigation between two points using the Tencent ride navigation SDK.
 * initView picks the start and destination, initNaviView creates the ride manager and registers
 * the RideNaviView as its listener, and calculateRoute asks for routes. The search's success
 * callback then starts guidance on the first route. The info panel's back button stops guidance,
 * tears down the route UI and listener, then finishes the activity. Each activity lifecycle
 * callback is forwarded to the navigation view once it exists.
 */
package com.norridor.daidriving.mapManager;

import android.widget.Toast;

import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.ride.RideNaviView;
import com.tencent.map.navi.ride.RideRouteSearchOptions;
import com.tencent.map.navi.ride.TencentRideNaviManager;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.activity_navi_ride)
public class NaviRideActivity extends BaseActivity {

    private TencentRideNaviManager mRideManager;
    private RideNaviView mRideNaviView;

    NaviPoi mfrom;
    NaviPoi mDest;

    @Override
    public void initView(String tittle) {
        super.initView("");

        // A missing "TypeFrom" extra reads as 0, so only an explicit 1 selects the fixed
        // coordinates below; any other value reads the four coordinate extras.
        int type = getIntent().getIntExtra("TypeFrom", 0);

        if (type == 1) {
            double mStartLatitude = 35.950536;
            double mStartLongitude = 120.190248;

            double mEndLatitude = 35.906094;
            double mEndLongitude = 120.105203;

            mfrom = new NaviPoi(mStartLatitude,mStartLongitude);
            mDest = new NaviPoi(mEndLatitude, mEndLongitude);
        } else {
            // Each missing coordinate extra defaults to 0.0, so an intent without them yields a
            // point at latitude 0, longitude 0 rather than an error.
            double mStartLatitude = getIntent().getDoubleExtra("StartLat", 0.0);
            double mStartLongitude = getIntent().getDoubleExtra("StartLon", 0.0);

            double mEndLatitude = getIntent().getDoubleExtra("EndLat", 0.0);
            double mEndLongitude = getIntent().getDoubleExtra("EndLon", 0.0);

            mfrom = new NaviPoi(mStartLatitude, mStartLongitude);
            mDest = new NaviPoi(mEndLatitude, mEndLongitude);
        }
        // The view and manager must exist before calculateRoute, because it calls searchRoute on
        // mRideManager.
        initNaviView();
        calculateRoute();
    }

    private void initNaviView() {

        mRideNaviView = findViewById(R.id.ride_navi_view);
        mRideManager = new TencentRideNaviManager(this);

        mRideNaviView.setNaviPanelEnabled(true);
        mRideManager.setInternalTtsEnabled(true);

        // Registering the view as a navigation listener lets it draw route and guidance updates
        // pushed by the manager; stopNavi removes this registration again.
        mRideManager.addTencentNaviListener(mRideNaviView);
        showDefaultUi();
    }

    private void showDefaultUi() {

        CarNaviInfoPanel panel = mRideNaviView.showNaviInfoPanel();
        // Back from the panel stops guidance before finishing, so the manager and the view are
        // cleared while the activity is still alive.
        panel.setOnNaviInfoListener(new CarNaviInfoPanel.OnNaviInfoListener() {

            @Override
            public void onBackClick() {
                stopNavi();
                finish();
            }
        });
        // 初始化样式配置
        CarNaviInfoPanel.NaviInfoPanelConfig naviInfoPanelConfig = new CarNaviInfoPanel.NaviInfoPanelConfig();
        panel.setNaviInfoPanelConfig(naviInfoPanelConfig);
    }

    /**
     * 骑行算路
     */
    public void calculateRoute() {
        RideRouteSearchOptions options = new RideRouteSearchOptions();
        options.type(1);
        try {
            // Results arrive through the callback. Only onRouteSearchSuccess goes on to startNavi,
            // and a search failure just shows a short toast. An exception thrown by the call
            // itself is caught and ignored, so no route or message appears.
            mRideManager.searchRoute(mfrom, mDest, options, new TencentRouteSearchCallback() {

                @Override
                public void onRouteSearchFailure(int errorCode, String errorMessage) {
                    Toast.makeText(NaviRideActivity.this, "算路失败！！", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRouteSearchSuccess(ArrayList<RouteData> routeList) {
                    //算路成功后，选择第一条路线开始导航
                    startNavi();
                }

                @Override
                public void onCalcRouteSuccess(CalcRouteResult calcRouteResult) {

                }

                @Override
                public void onCalcRouteFailure(CalcRouteResult calcRouteResult) {

                }
            });

        } catch (Exception e) {
        }
    }

    public void startNavi() {
        try {
            // Index 0 selects the first route of the list returned by the route search.
            mRideManager.startNavi(0);
        } catch (Exception e) {
        }
    }

    public void stopNavi() {
        // mRideManager is set only in initNaviView, so before that this does nothing. Guidance
        // stops first, then the route UI and panel are cleared, then the view is detached from the
        // manager's listeners.
        if (mRideManager != null) {
            mRideManager.stopNavi();
            clearNaviView();
            mRideManager.removeTencentNaviListener(mRideNaviView);
        }
    }

    private void clearNaviView() {
        mRideNaviView.clearAllRouteUI();
        mRideNaviView.setNaviPanelEnabled(false);
        mRideNaviView.hideNaviInfoPanel();
    }

    @Override
    protected void onDestroy() {
        // Leaving by the system back key stops guidance and detaches the view as the panel's back
        // button does.
        stopNavi();
        super.onDestroy();

        // The view is assigned only in initNaviView, so each lifecycle forward checks for null in
        // case the callback runs before initView has set it up.
        if (mRideNaviView != null) {
            mRideNaviView.onDestroy();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (mRideNaviView != null) {
            mRideNaviView.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        if (mRideNaviView != null) {
            mRideNaviView.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mRideNaviView != null) {
            mRideNaviView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mRideNaviView != null) {
            mRideNaviView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mRideNaviView != null) {
            mRideNaviView.onStop();
        }
    }
}
