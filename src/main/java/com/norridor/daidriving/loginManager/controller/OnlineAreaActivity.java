/*
 * Lets a new driver pick the province, city and district where they will usually take orders,
 * shows the eligibility rules, and then opens UploadInformationActivity. The two picker rows open
 * the same address popup, and its callback both updates the labels and stores the three names that
 * submit sends on. Submit is blocked until a district has been chosen, and a RESULT_OK coming back
 * from the next screen is passed on so the whole registration chain closes together.
 */
package com.norridor.daidriving.loginManager.controller;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.GetJsonDataUtil;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.huibase.BaseModel.AddressJsonBean;
import com.norridor.huibase.Utils.wheelview.ChangeAddressPopwindow;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/*
* 上线区域
* */

@ContentView(R.layout.activity_online_area)
public class OnlineAreaActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.llOnline_city)
    private LinearLayout llOnline_city;                //选择城市
    @ViewInject(R.id.llOnline_area)
    private LinearLayout llOnline_area;
    @ViewInject(R.id.tvOnline_city)
    private TextView tvOnline_city;                    //上线城市
    @ViewInject(R.id.tvOnline_area)
    private TextView tvOnline_area;
    @ViewInject(R.id.tvOnline_text01)
    private TextView tvOnline_text01;
    @ViewInject(R.id.tvOnline_text02)
    private TextView tvOnline_text02;
    @ViewInject(R.id.tvOnline_text03)
    private TextView tvOnline_text03;
    @ViewInject(R.id.tvOnline_text04)
    private TextView tvOnline_text04;
    @ViewInject(R.id.tvOnline_submit)
    private TextView tvOnline_submit;

    /**
     * Built once in initAddressWheelView and reused for every later open.
     */
    private ChangeAddressPopwindow mChangeAddressPopwindow;     //地址选择器
    private ArrayList<AddressJsonBean> listProvince = new ArrayList<>();

    /**
     * Province starts with a default while city and district stay empty, so the district check on
     * submit still fails until a pick is made.
     */
    private String nameP = "北京市";
    private String nameC = "";
    private String nameA = "";

    private Intent intent = null;

    @Override
    public void initView(String tittle) {
        super.initView("选择城市");

        // The rules text is set once at start and does not depend on the chosen address.
        setRichText();

        // initViewListener runs first because it calls GetJsonDataUtil.initJsonData before
        // initAddressWheelView reads the shared province list.
        initViewListener();
        initAddressWheelView();
    }

    //设置富文本信息
    private void setRichText() {
        // Html.fromHtml draws each label in one color and the rule text after it in another.
        tvOnline_text01.setText(Html.fromHtml("<font color='#00a39e'>年龄</font><font color='#141414'>" + " 25-50周岁" + "</font>"));
        tvOnline_text02.setText(Html.fromHtml("<font color='#00a39e'>驾驶证</font><font color='#141414'>" + " 要求C1及以上，最近3个记分周期内无记满12分记录，在有效期内且剩余有效期在90天以上" + "</font>"));
        tvOnline_text03.setText(Html.fromHtml("<font color='#00a39e'>驾龄</font><font color='#141414'>" + " 要求持有C1及以上驾驶证至少满5年" + "</font>"));
        tvOnline_text04.setText(Html.fromHtml("<font color='#00a39e'>身份证</font><font color='#141414'>" + " 要求在有效期内且剩余有效期在90天以上" + "</font>"));
    }

    //初始化
    private void initViewListener() {
        //--------------控件监听--------------
        View[] views = {llOnline_city, llOnline_area, tvOnline_submit};
        for (View view : views) {
            view.setOnClickListener(this);
        }
        GetJsonDataUtil.initJsonData(mContext);
    }

    @Override
    public void onClick(View view) {
        // The city row and district row open the same picker, which returns all three levels at
        // once.
        switch (view.getId()) {
            case R.id.llOnline_city:            //选择城市
                showAddressPopwindow();
                break;
            case R.id.llOnline_area:            //选择区域
                showAddressPopwindow();
                break;
            case R.id.tvOnline_submit:          //确定
                // The HuiApp.isCanClick guard must pass before anything else; an empty district
                // then shows a dialog and stops.
                if (HuiApp.isCanClick()) {
                    if (nameA.equals("")) {
                        showOneDialog("请选择经常上线做单的区域");
                        return;
                    }
                    intent = new Intent(mContext, UploadInformationActivity.class);
                    intent.putExtra("ProvinceName", nameP);
                    intent.putExtra("CityName", nameC);
                    intent.putExtra("AreaName", nameA);
                    // TypeFrom 1 and the driver id from this screen's own intent, defaulting to 0
                    // when missing, tell the next screen how it was reached.
                    intent.putExtra("TypeFrom", 1);
                    intent.putExtra("UserId", getIntent().getIntExtra("UserId", 0));
                    startActivityForResult(intent, CommonCode.REQUESTCODE_Certification);
                }
                break;
        }
    }

    //显示地址选择器
    private void showAddressPopwindow() {
        // The picker opens only when the province list is not empty; otherwise the tap does
        // nothing.
        if (listProvince.size() > 0) {
            // The current picks are passed in so the picker opens at the last chosen address.
            mChangeAddressPopwindow.setAddress(tvOnline_city, nameP, nameC, nameA);
        }
    }

    //--地址选择器
    private void initAddressWheelView() {
        if (mChangeAddressPopwindow == null) {
            listProvince = CommonCode.getInstance().addressJsonBeans;
            mChangeAddressPopwindow = new ChangeAddressPopwindow(this, listProvince);
            //省市区的选择
            mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                @Override
                public void onClick(String province, String city, String area) {
                    // Only city and district are shown; the province is kept but not displayed.
                    tvOnline_city.setText(city);
                    tvOnline_area.setText(area);

                    nameP = province;
                    nameC = city;
                    nameA = area;
                }
            });
        }
    }

    //页面返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed later step passes RESULT_OK back through this screen to the caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
