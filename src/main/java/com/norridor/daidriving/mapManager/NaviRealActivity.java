/*
 * Car navigation between the two points of the intent (StartLat/StartLon to EndLat/EndLon): the
 * route is searched when the screen opens and guidance starts on the first route; the stop button
 * ends guidance and closes the screen.
 */
package com.norridor.daidriving.mapManager;

import android.view.View;
import android.widget.Toast;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.databinding.ActivityNaviRealBinding;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.car.TencentCarNaviManager;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public class NaviRealActivity extends BaseActivity {

    private ActivityNaviRealBinding binding;
    private TencentCarNaviManager mCarManager;

    /**
     * All setup runs here. The tittle argument is not used by this screen.
     */
    @Override
    public void initView(String tittle) {
        binding = ActivityNaviRealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Missing extras fall back to 0.0, so a caller that passes no coordinates gets a route to
        // or from latitude 0, longitude 0 instead of an error. NaviPoi takes latitude first, then
        // longitude.
        NaviPoi from = new NaviPoi(getIntent().getDoubleExtra("StartLat", 0.0), getIntent().getDoubleExtra("StartLon", 0.0));
        NaviPoi dest = new NaviPoi(getIntent().getDoubleExtra("EndLat", 0.0), getIntent().getDoubleExtra("EndLon", 0.0));

        // The navi view is attached before any route exists, so the guidance started later draws
        // into binding.carnaviview.
        mCarManager = new TencentCarNaviManager(this);
        mCarManager.addNaviView(binding.carnaviview);
        // The stop button calls stopNavi before finish, so guidance ends before the screen closes.
        binding.naviStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCarManager.stopNavi();
                finish();
            }
        });

        // Searches a car route with no waypoints and default options. The result arrives
        // asynchronously in one of the callbacks below.
        mCarManager.searchRoute(from, dest, null, CarRouteSearchOptions.create(), new TencentRouteSearchCallback() {
            @Override
            public void onRouteSearchFailure(int errorCode, String errorMessage) {
                // On failure only a toast is shown. The screen stays open without guidance, and
                // the stop button is the way out.
                Toast.makeText(NaviRealActivity.this, "算路失败！！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRouteSearchSuccess(ArrayList<RouteData> routeList) {
                // Guidance always starts on index 0, the first route returned; any further routes
                // in routeList are not offered.
                mCarManager.startNavi(0);
            }

            @Override
            public void onCalcRouteSuccess(CalcRouteResult calcRouteResult) {
            }

            @Override
            public void onCalcRouteFailure(CalcRouteResult calcRouteResult) {
            }
        });
    }
}
