/*
 * Builds the driver's profile screen. Each time it resumes, it requests the driver's information
 * under request code 1021, and the reply fills the name, score, wallet and order labels. The base
 * class answers request(1021, true) through doInBackground, which makes the HTTP call, and then
 * through onSuccess or onFailure, which handle the result. Header views open other screens from
 * onClick, and an eight-cell grid built from namePart and imgPart dispatches by position. The
 * phone-service cell goes through the base class's permission request, whose granted and denied
 * callbacks decide whether the service dialog appears. Both dialogs are created lazily and reused.
 */
package com.norridor.daidriving.mineManager.controller;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.DialogPhoneService;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.mineManager.model.UserInformationModel;
import com.norridor.daidriving.orderManager.controller.OrderCenterActivity;
import com.norridor.daidriving.wallet.controller.MyWalletActivity;
import com.norridor.daidriving.workManager.controller.ClassroomCourseActivity;
import com.norridor.daidriving.workManager.controller.RewardOrderActivity;
import com.norridor.daidriving.workManager.controller.SafetyCenterActivity;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;
import com.norridor.huibase.Utils.MyRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_mine)
public class MineActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.ivMine_head)
    private ImageView ivMine_head;
    @ViewInject(R.id.tvMine_name)
    private TextView tvMine_name;
    @ViewInject(R.id.tvMine_rong_yao)
    private TextView tvMine_rong_yao;

    @ViewInject(R.id.tvMine_ji_fen)
    private TextView tvMine_ji_fen;
    @ViewInject(R.id.tvMine_drive_fen)
    private TextView tvMine_drive_fen;

    @ViewInject(R.id.llMine_wallet)
    private LinearLayout llMine_wallet;
    @ViewInject(R.id.tvMine_wallet_balance)
    private TextView tvMine_wallet_balance;
    @ViewInject(R.id.llMine_order)
    private LinearLayout llMine_order;
    @ViewInject(R.id.tvMine_order_total)
    private TextView tvMine_order_total;

    @ViewInject(R.id.rvMine_part)
    private MyRecyclerView rvMine_part;
    private CommonAdapter adapterPart;
    private List listPart = new ArrayList();
    /**
     * namePart and imgPart are parallel arrays: index i gives both the label and the icon of grid
     * cell i. The click switch in initPartViews relies on the same order, so reordering one means
     * reordering the arrays and the switch cases together.
     */
    private String[] namePart = {"奖励活动", "邀请活动", "处置与申诉", "安全中心", "规则中心", "平台客服", "司机学堂", "到家报平安"};
    private int[] imgPart = {R.mipmap.mine_jiang_li, R.mipmap.mine_yao_qing, R.mipmap.mine_complaint, R.mipmap.mine_safety,
            R.mipmap.mine_rulse, R.mipmap.mine_service, R.mipmap.mine_course, R.mipmap.mine_ping_an};

    /**
     * Shared by onClick and the grid click handler; it only holds an Intent for the duration of a
     * single click.
     */
    private Intent intent = null;

    @Override
    public void initView(String tittle) {
        // The tittle argument is ignored and a fixed title is passed up instead; ll_top and
        // iv_top_right come from the base class and are restyled here for this screen.
        super.initView("我的");
        ll_top.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        iv_top_right.setImageResource(R.mipmap.ic_setting_white);
        iv_top_right.setVisibility(View.VISIBLE);

        initPartViews();
        initViewListener();
    }

    private void initViewListener() {
        // Only these six views get this activity as their click listener, so any id not listed in
        // onClick's switch falls through to default and does nothing.
        View[] views = {iv_top_right, ivMine_head, tvMine_name, tvMine_rong_yao, llMine_wallet, llMine_order};
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Every header tap is gated by HuiApp.isCanClick(); when it returns false, the tap is
        // dropped entirely.
        if (HuiApp.isCanClick()) {
            switch (v.getId()) {
                case R.id.iv_top_right:
                    startActivity(new Intent(mContext, SettingActivity.class));
                    break;
                case R.id.ivMine_head:
                case R.id.tvMine_name:
                    intent = new Intent(mContext, PersonalDataActivity.class);
                    // Started for a result with code 4006, but onActivityResult only forwards to
                    // super; the profile is refreshed instead by onResume when this screen comes
                    // back.
                    startActivityForResult(intent, CommonCode.REQUESTCODE_Personal);
                    break;
                case R.id.tvMine_rong_yao:
                    startActivity(new Intent(mContext, MyGloryActivity.class));
                    break;
                case R.id.llMine_wallet:
                    startActivity(new Intent(mContext, MyWalletActivity.class));
                    break;
                case R.id.llMine_order:
                    startActivity(new Intent(mContext, OrderCenterActivity.class));
                    break;
                default:
                    break;

            }
        }
    }

    private Dialog safetyDialog;

    private void showSafetyDialog() {
        // Built once and kept in the field, so later calls skip inflation and only show the
        // existing dialog again.
        if (safetyDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bao_safty, null);
            safetyDialog = new Dialog(mContext, R.style.MyDialog);
            safetyDialog.setContentView(view);

            // Stretches the dialog's content view to the full screen width in pixels before the
            // window is centred.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.width = getResources().getDisplayMetrics().widthPixels;
            view.setLayoutParams(lp);

            safetyDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = safetyDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);

            view.findViewById(R.id.tvBaoS_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The submit button only dismisses the dialog; the instance stays in
                    // safetyDialog for the next showSafetyDialog call.
                    safetyDialog.dismiss();
                }
            });
        }
        safetyDialog.show();
    }

    //=====================底部图标======================================
    private void initPartViews() {
        // Arrays.asList returns a fixed-size list backed by namePart, so the grid always has
        // exactly as many cells as namePart has entries (eight).
        listPart = Arrays.asList(namePart);
        adapterPart = new CommonAdapter<String>(mContext, R.layout.item_mine_part, listPart) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                // position indexes both arrays directly, so imgPart must be at least as long as
                // namePart or binding a cell throws.
                holder.setImageResource(R.id.ivMinePart_img, imgPart[position]);
                holder.setTitleText(R.id.tvMinePart_title, namePart[position]);
            }
        };
        adapterPart.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int i) {
                // i is the adapter position, which equals the namePart index; for example, i = 6
                // opens ClassroomCourseActivity with extra TypeFrom = 1, and i = 7 shows the
                // safety dialog.
                switch (i) {
                    case 0://奖励活动
                        startActivity(new Intent(mActivity, RewardOrderActivity.class));
                        break;
                    case 1://邀请活动
                        startActivity(new Intent(mActivity, RewardInviteActivity.class));
                        break;
                    case 2://处置与申诉
                        startActivity(new Intent(mActivity, PunishComplainActivity.class));
                        break;
                    case 3://安全中心
                        startActivity(new Intent(mActivity, SafetyCenterActivity.class));
                        break;
                    case 4://规则中心
                        startActivity(new Intent(mActivity, RulesCenterActivity.class));
                        break;
                    case 5://平台客服
                        // From API 23 (M) onward, CALL_PHONE must be requested at runtime, and the
                        // base class's granted or denied callback decides the outcome; below that,
                        // the dialog is shown directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(mContext, permissionsPhone);
                        } else {
                            showServiceDialog();
                        }
                        break;
                    case 6://司机学堂
                        intent = new Intent(mContext, ClassroomCourseActivity.class);
                        intent.putExtra("TypeFrom", 1);
                        startActivity(intent);
                        break;
                    case 7://到家报平安
                        showSafetyDialog();
                        break;
                    default:
                        break;
                }
            }
        });
        // Four columns with eight cells gives two rows of four.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rvMine_part.setLayoutManager(manager);
        rvMine_part.setAdapter(adapterPart);
        adapterPart.notifyDataSetChanged();
    }

    //======================拨打电话=====================================
    private String[] permissionsPhone = {Manifest.permission.CALL_PHONE};

    @Override
    public void granted() {
        // Called by the base class once the CALL_PHONE request succeeds; this is the only route to
        // the service dialog on API 23 and above.
        showServiceDialog();
    }

    @Override
    public void denied() {
        ToastUtils.showAnimToast("获取权限失败，无法联系客服");
    }

    private DialogPhoneService serviceDialog;

    private void showServiceDialog() {
        if (serviceDialog == null) {
            // Created once with this activity and reused; later calls only redisplay it.
            serviceDialog = new DialogPhoneService(this);
        }
        serviceDialog.showDialogView();
    }

    //=====================信息======================================
    public void requestUserInformationDataApi() {
        // requestMap is shared base-class state, so it is cleared first to keep parameters from
        // any earlier request out of this call.
        requestMap.clear();
        requestMap.put("driverId", commonPreferences.getUserId() + "");
        // 1021 must match the case labels in doInBackground and onSuccess, or the request is sent
        // with nothing to perform or handle it.
        request(CommonCode.REQUEST_USER_INFORMATION, true);
    }

    @Override
    public void doInBackground(int requestCode, final AsyncResult result) throws HttpException {
        // Only code 1021 triggers an HTTP call; any other code leaves the result untouched.
        switch (requestCode) {
            case CommonCode.REQUEST_USER_INFORMATION:
                action.requestGetHttpData(result, requestMap, CommonUrl.requestUserInformationUrl);
                break;
            default:
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        switch (requestCode) {
            case CommonCode.REQUEST_USER_INFORMATION:
                getUserInformationToData(result.toString());
                break;
            default:
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        // The same network-error toast is shown for every request code and state.
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    public void getUserInformationToData(String json) {
        try {
            // An empty reply, an unparsable reply or a code other than 200 all leave the labels
            // showing their previous values; an HttpException from parsing is caught below and
            // nothing is shown.
            if (!TextUtils.isEmpty(json)) {
                UserInformationModel responseModel = JsonMananger.jsonToBean(json, UserInformationModel.class);
                if (responseModel != null && responseModel.getCode() == 200) {
                    UserInformationModel.DataBean itemModel = responseModel.getData();
                    tvMine_name.setText(itemModel.getDriverName());

                    tvMine_ji_fen.setText("积分:" + itemModel.getRecordCnt());
                    tvMine_rong_yao.setText("荣耀：" + itemModel.getRecordCnt());
                    tvMine_drive_fen.setText("代价分:" + itemModel.getRecordCnt());

                    // For example, a balance of 12.5 and an order count of 3 give "可提现12.5元" and
                    // "总计3单".
                    tvMine_wallet_balance.setText("可提现" + itemModel.getWalletBalanceGet() + "元");
                    tvMine_order_total.setText("总计" + itemModel.getOrderCnt() + "单");

                }
            }
        } catch (HttpException ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after PersonalDataActivity closes, so
        // profile changes appear without using the 4006 result.
        requestUserInformationDataApi();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
