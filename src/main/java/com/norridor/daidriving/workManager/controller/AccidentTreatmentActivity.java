/*
 * Builds the accident-handling screen, a set of tappable rows that each start a phone call, open a
 * dialog or open a web page. initView sets the fixed title and then registers this activity as the
 * click listener for all nine views, and onClick picks the action by view id. The service dialog
 * is created on first use and kept in a field, so later taps reuse it.
 */
package com.norridor.daidriving.workManager.controller;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.DialogPhoneService;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.huibase.Utils.PhoneUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_accident_treatment)
public class AccidentTreatmentActivity extends BaseActivity implements View.OnClickListener {

    //紧急救援
    @ViewInject(R.id.llAccidentT_120)
    private LinearLayout llAccidentT_120;     //120:医疗急救电话
    @ViewInject(R.id.llAccidentT_attache1)
    private LinearLayout llAccidentT_attache1;       //事故专员1
    @ViewInject(R.id.llAccidentT_attache2)
    private LinearLayout llAccidentT_attache2;       //事故专员2

    @ViewInject(R.id.llAccidentT_122)
    private LinearLayout llAccidentT_122;     //122:道路交通事故 报警救援
    @ViewInject(R.id.llAccidentT_insurance)
    private LinearLayout llAccidentT_insurance;       //95511:车险报案
    @ViewInject(R.id.tvAccidentT_110)
    private TextView tvAccidentT_110;                 //110:公安报警电话
    @ViewInject(R.id.tvAccidentT_119)
    private TextView tvAccidentT_119;                 //119:消防火警电话
    @ViewInject(R.id.tvAccidentT_service)
    private TextView tvAccidentT_service;             //备用电话
    @ViewInject(R.id.llAccidentT_process)
    private LinearLayout llAccidentT_process;         //车辆事故处理流程

    /**
     * 自定义弹框相关
     */
    private DialogPhoneService serviceDialog;

    /**
     * The tittle argument is ignored; the title passed to the base class is always the fixed text.
     */
    @Override
    public void initView(String tittle) {
        super.initView("事故处理");
        initViewListener();
    }

    private void initViewListener() {
        // Every view in this array needs a matching case in onClick, and a view left out of the
        // array never reaches onClick even if it has a case.
        View[] view = {llAccidentT_120, llAccidentT_attache1, llAccidentT_attache2, llAccidentT_122, llAccidentT_insurance,
                tvAccidentT_110, tvAccidentT_119, tvAccidentT_service, llAccidentT_process};
        for (int i = 0; i < view.length; i++) {
            view[i].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llAccidentT_120:
                // Fixed numbers go straight to PhoneUtils.startCalling. The two attaché rows
                // instead use makePhoneCall with a prompt text and HuiApp.phoneNo, so both rows
                // dial the same number.
                PhoneUtils.startCalling(mActivity, "120");
                break;
            case R.id.llAccidentT_122:
                PhoneUtils.startCalling(mActivity, "122");
                break;
            case R.id.llAccidentT_attache1:
                PhoneUtils.makePhoneCall(mActivity, "拨打电话联系事故专员一", HuiApp.phoneNo);
                break;
            case R.id.llAccidentT_attache2:
                PhoneUtils.makePhoneCall(mActivity, "拨打电话联系事故专员二", HuiApp.phoneNo);
                break;
            case R.id.llAccidentT_insurance:
                PhoneUtils.startCalling(mActivity, "95511");
                break;
            case R.id.tvAccidentT_service:
                showServiceDialog();
                break;
            case R.id.tvAccidentT_110:
                PhoneUtils.startCalling(mActivity, "110");
                break;
            case R.id.tvAccidentT_119:
                PhoneUtils.startCalling(mActivity, "119");
                break;
            case R.id.llAccidentT_process:
                // The flow page opens only when HuiApp.isCanClick() returns true. The intent
                // carries just the title extra and no WebUrl.
                if (HuiApp.isCanClick()) {
                    Intent intent = new Intent(mContext, WebContentActivity.class);
                    intent.putExtra("Tittle", "车辆事故处理流程");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 自定义电话弹框
     */
    private void showServiceDialog(){
        // Lazy creation keeps one DialogPhoneService per activity, so repeated taps show the same
        // instance.
        if(serviceDialog == null){
            serviceDialog = new DialogPhoneService(this);
        }
        serviceDialog.showDialogView();
    }

}
