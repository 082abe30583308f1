/*
 * Shows the signed-in driver's profile and starts the phone-number and emergency-contact edit
 * flows. Each onResume sends request 1022 with the driver id. doInBackground runs it as a GET, and
 * onSuccess passes the raw JSON to getDriverInformationToData. That method fills the text fields
 * and loads up to four ID and licence photos with Glide. The unmasked phone number kept from that
 * response is the only state that the click handler passes on to PhoneEditActivity.
 */
package com.norridor.daidriving.mineManager.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.loginManager.controller.PhoneContactActivity;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.mineManager.model.DriverInformationModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;
import com.norridor.huibase.Utils.PrivacyUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Description：个人信息界面 - PersonalDataActivity
 */
@ContentView(R.layout.activity_personal_data)
public class PersonalDataActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The whole profile block; the only place in this class that changes its visibility is a
     * response whose code is 200.
     */
    @ViewInject(R.id.llPersonal_main)
    private LinearLayout llPersonal_main;

    @ViewInject(R.id.tvPersonal_real_name)
    private TextView tvPersonal_real_name;
    @ViewInject(R.id.tvPersonal_number)
    private TextView tvPersonal_number;
    @ViewInject(R.id.tvPersonal_gender)
    private TextView tvPersonal_gender;
    @ViewInject(R.id.tvPersonal_drive_age)
    private TextView tvPersonal_drive_age;
    @ViewInject(R.id.tvPersonal_city)
    private TextView tvPersonal_city;

    @ViewInject(R.id.llPersonal_phone_edit)
    private LinearLayout llPersonal_phone_edit;
    @ViewInject(R.id.tvPersonal_phone)
    private TextView tvPersonal_phone;

    @ViewInject(R.id.tvPersonal_contact_edit)
    private LinearLayout tvPersonal_contact_edit;
    @ViewInject(R.id.tvPersonal_contact)
    private TextView tvPersonal_contact;

    @ViewInject(R.id.ivPersonal_shen_zheng)
    private ImageView ivPersonal_shen_zheng;
    @ViewInject(R.id.ivPersonal_shen_fan)
    private ImageView ivPersonal_shen_fan;
    @ViewInject(R.id.ivPersonal_jia_zheng)
    private ImageView ivPersonal_jia_zheng;
    @ViewInject(R.id.ivPersonal_jia_fan)
    private ImageView ivPersonal_jia_fan;

    /**
     * The unmasked phone number from the last successful load. It stays empty until then, so a tap
     * before the first response sends an empty extra.
     */
    private String phoneDriver = "";
    /**
     * One shared field that each click overwrites with a new Intent for the chosen screen.
     */
    private Intent intent = null;

    @Override
    public void initView(String tittle) {
        super.initView("个人信息");
        initViewListener();
    }

    private void initViewListener() {

        // Only these two rows get this activity as their click listener, so onClick only has to
        // tell them apart by id.
        View[] onClickViews = {llPersonal_phone_edit, tvPersonal_contact_edit};
        for (View itemView : onClickViews) {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped whenever HuiApp.isCanClick() returns false, which keeps rapid taps from
        // opening the same screen twice.
        if (!HuiApp.isCanClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.llPersonal_phone_edit:
                intent = new Intent(mContext, PhoneEditActivity.class);
                intent.putExtra("PhoneDriver", phoneDriver);
                // Request code 4010 gets no handling of its own in onActivityResult. The screen is
                // brought up to date by the reload that onResume triggers on return.
                startActivityForResult(intent, CommonCode.REQUESTCODE_Edit_Phone);
                break;
            case R.id.tvPersonal_contact_edit:
                intent = new Intent(mContext, PhoneContactActivity.class);
                startActivityForResult(intent, CommonCode.REQUESTCODE_Edit_Contact);
                break;
        }
    }

    //请求司机个人信息
    public void requestDriverInformationDataApi() {
        dialog.show();
        // requestMap is shared through the base class, so it is cleared first; otherwise keys left
        // by an earlier request would be sent along with driverId.
        requestMap.clear();
        requestMap.put("driverId", commonPreferences.getUserId() + "");
        // Code 1022 links this call to the matching cases in doInBackground and onSuccess; a new
        // request needs its own code in all three places.
        request(CommonCode.REQUEST_DRIVER_INFORMATION, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult result) throws HttpException {
        switch (requestCode) {
            case CommonCode.REQUEST_DRIVER_INFORMATION:
                // Sends the map as a GET to the driver-information URL and writes the outcome into
                // result for onSuccess or onFailure.
                action.requestGetHttpData(result, requestMap, CommonUrl.requestDriverInformationUrl);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        switch (requestCode) {
            case CommonCode.REQUEST_DRIVER_INFORMATION://司机信息
                getDriverInformationToData(result.toString());
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    /**
     * Parses the response and fills the view. Empty text or unparsable JSON shows a generic
     * failure toast, a non-200 code shows the server's msg, and an HttpException from parsing
     * shows the "unusual" toast. The progress dialog is dismissed first on every one of these
     * paths.
     */
    public void getDriverInformationToData(String result) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(result)) {
                DriverInformationModel dataModel = JsonMananger.jsonToBean(result, DriverInformationModel.class);
                if (dataModel != null) {
                    if (dataModel.getCode() == 200) {
                        llPersonal_main.setVisibility(View.VISIBLE);
                        DriverInformationModel.DataBean dataBean = dataModel.getData();
                        // Kept unmasked for the phone-edit screen, while the label below shows
                        // only the masked form.
                        phoneDriver = dataBean.getTelNumber();
                        tvPersonal_real_name.setText(dataBean.getDriverName());
                        tvPersonal_number.setText(dataBean.getDriverNo());
                        // "1" maps to female and "0" to male. Any other value leaves the gender
                        // label as it was.
                        if (dataBean.getGender().equals("1")) {
                            tvPersonal_gender.setText("女");
                        } else if (dataBean.getGender().equals("0")) {
                            tvPersonal_gender.setText("男");
                        }
                        // Appends the year unit to the number, so a driving age of 5 shows as
                        // "5年".
                        tvPersonal_drive_age.setText(dataBean.getDriveCarAge() + "年");
                        tvPersonal_city.setText(dataBean.getRegRegionSecondName());
                        tvPersonal_phone.setText(PrivacyUtil.encryptPhoneNo(dataBean.getTelNumber()));
                        // With no emergency number on record, the label reads "未设置" (not set)
                        // instead of an empty masked value.
                        if (TextUtils.isEmpty(dataBean.getEmTelNumber())) {
                            tvPersonal_contact.setText("未设置");
                        } else {
                            tvPersonal_contact.setText(PrivacyUtil.encryptPhoneNo(dataBean.getEmTelNumber()));
                        }
                        // Each photo is loaded only when its URL is non-empty, with a placeholder
                        // while it loads; an empty URL leaves the image the layout defines.
                        if (!TextUtils.isEmpty(dataBean.getIdcardBack())) {//身份证照片 - 正面
                            Glide.with(mContext).load(dataBean.getIdcardBack()).apply(new RequestOptions().placeholder(R.mipmap.bg_shen_zheng)).into(ivPersonal_shen_zheng);
                        }
                        if (!TextUtils.isEmpty(dataBean.getIdcardFront())) {//身份证照片 - 反面
                            Glide.with(mContext).load(dataBean.getIdcardFront()).apply(new RequestOptions().placeholder(R.mipmap.bg_shen_fan)).into(ivPersonal_shen_fan);
                        }
                        if (!TextUtils.isEmpty(dataBean.getDrivingLicenceMain())) {//驾照 - 正面
                            Glide.with(mContext).load(dataBean.getDrivingLicenceMain()).apply(new RequestOptions().placeholder(R.mipmap.bg_jia_zheng)).into(ivPersonal_jia_zheng);
                        }
                        if (!TextUtils.isEmpty(dataBean.getDrivingLicenceSub())) {//驾照 - 反面
                            Glide.with(mContext).load(dataBean.getDrivingLicenceSub()).apply(new RequestOptions().placeholder(R.mipmap.bg_jia_fan)).into(ivPersonal_jia_fan);
                        }
                    } else {
                        ToastUtils.showAnimErrorToast(dataModel.getMsg());
                    }
                } else {
                    ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
                }
            } else {
                ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
            }
        } catch (HttpException e) {
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen comes forward, including on return from the phone or
        // contact editors, so changes made there appear without handling their results.
        requestDriverInformationDataApi();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
