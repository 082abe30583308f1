/*
 * The service the workbench starts while the driver is logged in. While the driver listens for
 * orders it asks the server every two seconds for the order handed to this driver; each answer (the
 * order's id and status, or none) is kept as the listened order (CommonPreferences), and a new order is
 * opened by the workbench.
 */
package com.norridor.daidriving.Utils.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.orderManager.model.OrderDetailsModel;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;
import com.norridor.huibase.BaseAction.BaseDataListener;
import com.norridor.huibase.BaseAction.BasePresenter;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.AsyncTaskManager;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.CommonPreferences;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.HashMap;

/**
 * AsyncTaskManager calls back into this listener. doInBackground builds and runs the request, then
 * onSuccess or onFailure receives the outcome.
 */
public class MyLoginService extends Service implements BaseDataListener {

    /**
     * The poll is posted on the main looper. Each run only hands the request to AsyncTaskManager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in onStartCommand before the first poll is queued, so doInBackground and onSuccess
     * always find it set.
     */
    private CommonPreferences commonPreferences;

    /**
     * The runnable reschedules itself on every run, even when it sent nothing. Polling therefore
     * continues while listening is off and sends a request again once HuiApp.isListenOrderStatus
     * becomes 1.
     */
    private final Runnable listen = new Runnable() {
        @Override
        public void run() {
            if (HuiApp.isListenOrderStatus == 1) {
                // This is the only request code the service sends, so the callbacks below do not
                // check requestCode.
                AsyncTaskManager.getInstance(getApplicationContext()).request(CommonCode.REQUEST_LISTEN_ORDER, false, MyLoginService.this);
            }
            handler.postDelayed(this, 2000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        commonPreferences = new CommonPreferences(this);
        // Removing before posting keeps a single poll chain when the service is started again.
        // Without it, each startService call would add another 2 s loop.
        handler.removeCallbacks(listen);
        handler.postDelayed(listen, 2000);
        // START_STICKY lets the system recreate the service after killing it. onStartCommand then
        // runs again and reinstalls the poll.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Without this, the handler would keep running the poll after the service is stopped.
        handler.removeCallbacks(listen);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult result) throws HttpException {
        HashMap<String, String> requestMap = new HashMap<String, String>();
        // Concatenating with "" turns the stored user id into the string value the request map
        // needs.
        requestMap.put("driverId", "" + commonPreferences.getUserId());
        new BasePresenter(this).requestGetHttpData(result, requestMap, CommonUrl.requestListenOrderUrl);
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        try {
            OrderDetailsModel model = JsonMananger.jsonToBean(result.toString(), OrderDetailsModel.class);
            // Code 200 with no data means no order is handed to this driver, so the stored
            // listened order is reset to id 0, status 0.
            if (model != null && model.getCode() == 200 && model.getData() == null) {
                commonPreferences.saveListenOrder(0, 0);
            } else if (model != null && model.getCode() == 200) {
                // The previous id is read before it is overwritten, to tell a new order from one
                // already seen.
                int lastId = commonPreferences.getListenOrderId();
                commonPreferences.saveListenOrder(model.getData().getId(), model.getData().getOrderStatus());
                WorkbenchActivity workActivity = (WorkbenchActivity) HuiApp.appManager.getActivity(WorkbenchActivity.class);
                // Example: stored id 0, server sends 57, so the workbench opens the order once.
                // The next poll again sends 57 and only saves it. If the workbench is not alive,
                // 57 is still saved, so it will not be opened on a later poll. Replies with
                // another code change nothing.
                if (workActivity != null && model.getData().getId() != lastId) {
                    workActivity.gotoListenOrderDetails();
                }
            }
        } catch (HttpException e) {
        }
    }

    /**
     * Failures change no state; the poll 2 s later simply asks again.
     */
    @Override
    public void onFailure(int requestCode, int state, Object result) {
    }
}
