/*
 * Collects four document photos for a driver and submits them with region names. Tapping one of
 * four image views records imgType and asks for camera and storage permissions. granted() then
 * decides whether that slot may be retaken and starts OCR, whose success posts an image upload
 * (request 1005) to the main thread. The upload reply stores the server URL in image1 to image4
 * according to imgType, so imgType must stay unchanged between the tap and the reply. Submitting
 * needs the agreement toggle and enough stored URLs for the audit type, then sends request 1006
 * and closes the screen on success.
 */
package com.norridor.daidriving.loginManager.controller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.esandinfo.ocr.lib.OCRManager;
import com.esandinfo.ocr.lib.callback.OCRCallback;
import com.esandinfo.ocr.lib.constants.OcrResult;
import com.esandinfo.ocr.lib.constants.ServiceType;
import com.google.gson.Gson;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.loginManager.model.ImageUploadModel;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.mineManager.model.DriverInformationModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Describe: =============上传资料=============
 */
@ContentView(R.layout.activity_upload_information)
public class UploadInformationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the agreement sentence; showPrivacy turns part of it into a link.
     */
    @ViewInject(R.id.tvUploadInfo_agree)
    private TextView tvUploadInfo_agree;
    /*** 同意按钮，上传按钮 ***/
    @ViewInject(R.id.ivUploadInfo_agree)
    private ImageView ivUploadInfo_agree;
    /**
     * Submit button; its handler runs only when HuiApp.isCanClick() returns true.
     */
    @ViewInject(R.id.tvUploadInfo_submit)
    private TextView tvUploadInfo_submit;

    @ViewInject(R.id.tvUploadInfo_shen_li)
    private TextView tvUploadInfo_shen_li;
    @ViewInject(R.id.tvUploadInfo_jia_li)
    private TextView tvUploadInfo_jia_li;
    @ViewInject(R.id.ivUploadInfo_shen_zheng)
    private ImageView ivUploadInfo_shen_zheng;
    @ViewInject(R.id.ivUploadInfo_jia_zheng)
    private ImageView ivUploadInfo_jia_zheng;
    @ViewInject(R.id.ivUploadInfo_shen_fan)
    private ImageView ivUploadInfo_shen_fan;
    @ViewInject(R.id.ivUploadInfo_jia_fan)
    private ImageView ivUploadInfo_jia_fan;

    /**
     * Created at the end of initViewListener with the ALI_CLOUD service type. The listeners are
     * set in the same synchronous call, so no tap can reach processOcr before this field is
     * assigned.
     */
    private OCRManager oCRManager;
    /**
     * Constructed together with the activity, so it posts to the main thread; OCR callbacks use it
     * so that views, toasts and the next request are handled there.
     */
    private Handler handler = new Handler();

    /**
     * Example dialogs are built on first use and then reused, so each layout is inflated at most
     * once.
     */
    private Dialog shenDialog;
    private Dialog jiaDialog;

    /**
     * Flipped by ivUploadInfo_agree; submit refuses to send anything while it is false.
     */
    private boolean isAgree = false;

    /**
     * Region names taken from the intent and sent unchanged in the final submission; a missing
     * extra leaves the field null.
     */
    private String nameP = "", nameC = "", nameA = "";
    /**
     * Server URLs of images uploaded on this screen; an empty string means that slot has not been
     * uploaded yet. They are sent as idcardBack, idcardFront, drivingLicenceMain and
     * drivingLicenceSub. Pictures loaded from CardBean are only shown and do not fill these
     * fields.
     */
    private String image1 = "", image2 = "", image3 = "", image4 = "";

    /**
     * Slot of the pending capture: 0 and 1 for the shen views, 4 and 5 for the jia views. It is
     * sent as ocrType and read again when the upload reply arrives.
     */
    private int imgType = 0;
    /**
     * Read from the TypeFrom extra, default 1. Any value other than 1 or 2 leaves userId at 0 and
     * makes the submit button do nothing.
     */
    private int auditType = 1;

    /**
     * Set only when auditType is 2. A value of 0 blocks re-capturing that document in granted(),
     * and a value above 0 makes both of its images required on submit.
     */
    private int statusIdcard = 0, statusLicence = 0;
    private int userId = 0;

    private Intent intent = null;
    /**
     * Camera and storage permissions requested before every capture; the outcome is handled by
     * granted() and denied() below.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void initView(String tittle) {
        // The incoming title is ignored and a fixed title is passed to the base class.
        super.initView("上传资料");

        nameP = getIntent().getStringExtra("ProvinceName");
        nameC = getIntent().getStringExtra("CityName");
        nameA = getIntent().getStringExtra("AreaName");
        auditType = getIntent().getIntExtra("TypeFrom", 1);

        // With auditType 1 the driver id comes from the UserId extra. With auditType 2 it comes
        // from stored preferences, and the current pictures come from the CardBean extra.
        if (auditType == 1) {
            userId = getIntent().getIntExtra("UserId", 0);
        } else if (auditType == 2) {
            userId = commonPreferences.getUserId();
            DriverInformationModel.DataBean dataBean = (DriverInformationModel.DataBean) getIntent().getSerializableExtra("CardBean");
            // Each stored picture goes into the view whose later upload fills the matching key.
            // For example, shen_zheng shows idcardBack and its upload sets image1, which is sent
            // as idcardBack.
            Glide.with(mContext).load(dataBean.getIdcardBack()).into(ivUploadInfo_shen_zheng);
            Glide.with(mContext).load(dataBean.getIdcardFront()).into(ivUploadInfo_shen_fan);
            Glide.with(mContext).load(dataBean.getDrivingLicenceMain()).into(ivUploadInfo_jia_zheng);
            Glide.with(mContext).load(dataBean.getDrivingLicenceSub()).into(ivUploadInfo_jia_fan);

            // Both statuses default to 0, so missing extras lock every slot in granted() and
            // require no images on submit.
            statusIdcard = getIntent().getIntExtra("StatusIdcard", 0);
            statusLicence = getIntent().getIntExtra("StatusLicence", 0);
        }

        initViewListener();

        showPrivacy(tvUploadInfo_agree);
    }

    /**
     * Registers this activity as the click handler for all eight controls, then creates the OCR
     * manager.
     */
    private void initViewListener() {
        View[] views = {ivUploadInfo_shen_zheng, ivUploadInfo_shen_fan, tvUploadInfo_shen_li, ivUploadInfo_jia_zheng, ivUploadInfo_jia_fan, tvUploadInfo_jia_li,
                ivUploadInfo_agree, tvUploadInfo_submit};
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(this);
        }
        oCRManager = new OCRManager(mContext, ServiceType.ALI_CLOUD);
    }

    @Override
    public void onClick(View v) {
        // Image taps only record a slot and request permissions; the work continues in granted()
        // once the permissions are given.
        switch (v.getId()) {
            case R.id.ivUploadInfo_shen_zheng: /** 上传身份证正面 **/
                getRequestPermissions(0);
                break;

            case R.id.ivUploadInfo_shen_fan: /** 上传身份证反面 **/
                getRequestPermissions(1);
                break;

            case R.id.ivUploadInfo_jia_zheng: /** 上传驾驶证正面 **/
                getRequestPermissions(4);
                break;

            case R.id.ivUploadInfo_jia_fan: /** 上传驾驶证副面 **/
                getRequestPermissions(5);
                break;

            case R.id.tvUploadInfo_shen_li: /** 身份证示例 **/
                showShenfenzhengDialog();
                break;

            case R.id.tvUploadInfo_jia_li: /** 驾驶证示例 **/
                showJiashizhengDialog();
                break;

            // Toggles the agreement flag and swaps the check icon to match it.
            case R.id.ivUploadInfo_agree: /** 同意按钮 **/
                if (isAgree) {
                    isAgree = false;
                    ivUploadInfo_agree.setImageResource(R.mipmap.ic_choose_01);
                } else {
                    isAgree = true;
                    ivUploadInfo_agree.setImageResource(R.mipmap.ic_choose_02);
                }
                break;

            case R.id.tvUploadInfo_submit: /** 上传按钮点击 **/
                if (HuiApp.isCanClick()) {
                    if (!isAgree) {
                        showOneDialog("请阅读并同意《个人信息共享说明》");
                    } else {
                        // auditType 1 needs all four URLs. For example, if only three uploads
                        // succeeded, a toast is shown and nothing is sent.
                        if (auditType == 1) {
                            if (!image1.equals("") && !image2.equals("") && !image3.equals("") && !image4.equals("")) {
                                requestUploadInformationDataApi();
                            } else {
                                ToastUtils.showAnimToast("上传证件信息不完整");
                            }
                        } else if (auditType == 2) {
                            // auditType 2 checks each document only if its status is above 0. For
                            // example, with statusIdcard 1 and statusLicence 0, setting image1 and
                            // image2 is enough, and image3 and image4 are sent as empty strings.
                            if (statusIdcard > 0 && (image1.equals("") || image2.equals(""))) {
                                ToastUtils.showAnimToast("身份证信息不完整");
                                return;
                            }
                            if (statusLicence > 0 && (image3.equals("") || image4.equals(""))) {
                                ToastUtils.showAnimToast("驾驶证信息不完整");
                                return;
                            }
                            requestUploadInformationDataApi();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Inflates dialog_shen_li once, widens its root to the full screen width and centers it. Its
     * tvZheng_shen view dismisses it, and later calls only show it again.
     */
    private void showShenfenzhengDialog() {
        if (shenDialog == null) {
            shenDialog = new Dialog(mContext, R.style.MyDialog);
            @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_shen_li, null);
            shenDialog.setContentView(view);
            // The cast relies on setContentView having given the root margin layout params; the
            // width must be set after that call for the same reason.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.width = getResources().getDisplayMetrics().widthPixels;
            view.setLayoutParams(params);
            shenDialog.setCanceledOnTouchOutside(true);
            shenDialog.getWindow().setGravity(Gravity.CENTER);

            View tvZheng_shen = view.findViewById(R.id.tvZheng_shen);
            tvZheng_shen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shenDialog.dismiss();
                }
            });
        }
        shenDialog.show();
    }

    /**
     * Same lazy build and reuse as the other example dialog, using dialog_jia_li, which
     * tvZheng_jia dismisses.
     */
    private void showJiashizhengDialog() {
        if (jiaDialog == null) {
            jiaDialog = new Dialog(mContext, R.style.MyDialog);
            @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_jia_li, null);
            jiaDialog.setContentView(view);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.width = getResources().getDisplayMetrics().widthPixels;
            view.setLayoutParams(params);
            jiaDialog.setCanceledOnTouchOutside(true);
            jiaDialog.getWindow().setGravity(Gravity.CENTER);

            View tvZheng_jia = view.findViewById(R.id.tvZheng_jia);
            tvZheng_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jiaDialog.dismiss();
                }
            });
        }
        jiaDialog.show();
    }

    /**
     * Styles the first occurrence of the key string inside the full agreement string: default
     * colour, 13 dp text, and a tap target. The key must appear in the full string, because
     * indexOf returns -1 otherwise and the span range would be invalid.
     */
    private void showPrivacy(TextView tv_agree) {
        String allClause = getResources().getString(R.string.tips_upload_info);
        final String protocol = getResources().getString(R.string.tips_upload_info_key);
        int position = allClause.indexOf(protocol);
        SpannableString spannableString = new SpannableString(allClause);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.default_color)), position, position + protocol.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), position, position + protocol.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A tap opens WebContentActivity with the Tittle extra set to the statement's title.
        // Overriding updateDrawState without calling super keeps the colour span and only removes
        // the underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (HuiApp.isCanClick()) {
                    Intent intent = new Intent(mContext, WebContentActivity.class);
                    intent.putExtra("Tittle", "个人信息共享说明");
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, position, position + protocol.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_agree.setHighlightColor(Color.TRANSPARENT);//设置点击后的颜色为透明，否则会一直出现高亮
        // LinkMovementMethod is what passes taps on the TextView through to the ClickableSpan.
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agree.setText(spannableString);
    }

    /**
     * The slot is stored before asking, because granted() receives no argument and reads imgType
     * to know which view was tapped.
     */
    private void getRequestPermissions(int type) {
        imgType = type;
        requestPermissions(mContext, permissions);
    }

    @Override
    public void granted() {
        // In every branch, auditType 2 with a status of 0 for that document refuses the capture;
        // otherwise OCR starts. An imgType outside 0, 1, 4 and 5 does nothing.
        if (imgType == 0) { /** 身份证正面 **/
            if (auditType == 2 && statusIdcard == 0) {
                ToastUtils.showAnimToast("此证件未过期");
                return;
            }
            processOcr();
        } else if (imgType == 1) { /** 身份证反面 **/
            if (auditType == 2 && statusIdcard == 0) {
                ToastUtils.showAnimToast("此证件未过期");
                return;
            }
            processOcr();
        } else if (imgType == 4) { /** 驾驶证正面 **/
            if (auditType == 2 && statusLicence == 0) {
                ToastUtils.showAnimToast("此证件未过期");
                return;
            }
            processOcr();
        } else if (imgType == 5) { /** 驾驶证反面 **/
            if (auditType == 2 && statusLicence == 0) {
                ToastUtils.showAnimToast("此证件未过期");
                return;
            }
            processOcr();
        }
    }

    @Override
    public void denied() {
        // Nothing is captured and imgType keeps the last tapped slot.
        ToastUtils.showAnimToast("权限不足");
    }

    private void processOcr() {
        try {
            // The arguments are passed as they stand. Of the result, only getImage() is used
            // further, and it is posted to the handler to start the upload.
            oCRManager.processOcr(666, "", 0, new OCRCallback() {
                @Override
                public void onSuccess(final OcrResult result) {
                    String json = result.getData();
                    Gson gson = new Gson();
                    Map<String, String> map = gson.fromJson(json, Map.class);

                    int code = result.getCode();
                    String msg = result.getMsg();
                    String requestId = result.getRequestId();
                    json = result.getData();

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestUploadImageDataApi(result.getImage());
                        }
                    });
                }

                @Override
                public void onError(final OcrResult result) {
                    int code = result.getCode();
                    String msg = result.getMsg();

                    // Errors are posted to the main thread and shown as the OCR message; no upload
                    // is made.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showAnimErrorToast(result.getMsg());
                        }
                    });
                }
            });
        } catch (Exception e) {
            // A failure to start OCR is printed and shown as a failed request.
            e.printStackTrace();
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
        }
    }

    /*** -------- 上传证件图片 -------- ***/
    private void requestUploadImageDataApi(String imageUrl) {
        // requestMap and requestParams are shared with the submission, so the map is cleared first
        // to keep keys from an earlier request out. requestParams must be set before request()
        // because doInBackground reads it.
        dialog.show();
        requestMap.clear();
        requestMap.put("driverId", userId);
        requestMap.put("file", imageUrl);
        requestMap.put("ocrType", imgType);
        requestMap.put("auditType", auditType);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        // The code 1005 is passed back to doInBackground to pick the URL and to onSuccess to pick
        // the reply parser.
        request(CommonCode.REQUEST_UPLOAD_IMAGE, true);
    }

    private void requestUploadInformationDataApi() {
        // Sends every stored URL, including empty ones, together with the region names and
        // auditType.
        dialog.show();
        requestMap.clear();
        requestMap.put("driverId", userId);
        requestMap.put("regRegionFirstName", nameP);
        requestMap.put("regRegionSecondName", nameC);
        requestMap.put("regRegionThirdName", nameA);
        requestMap.put("idcardBack", image1);
        requestMap.put("idcardFront", image2);
        requestMap.put("drivingLicenceMain", image3);
        requestMap.put("drivingLicenceSub", image4);
        requestMap.put("auditType", auditType);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_UPLOAD_CERTIFICATION, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        // Maps each request code to its endpoint and posts the JSON built from requestMap just
        // before; other codes send nothing.
        switch (requestCode) {
            case CommonCode.REQUEST_UPLOAD_IMAGE:
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestUploadImageUrl);
                break;

            case CommonCode.REQUEST_UPLOAD_CERTIFICATION:
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestUploadInformationUrl);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        // Routes the reply text to the parser for the request code.
        switch (requestCode) {
            case CommonCode.REQUEST_UPLOAD_IMAGE:
                uploadImageResultData(result.toString());
                break;

            case CommonCode.REQUEST_UPLOAD_CERTIFICATION:
                getUploadResultData(result.toString());
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        dialog.dismiss();
        ToastUtils.showAnimErrorToast(getResources().getString(R.string.network_error));
    }

    /**
     * -------- 获取上传图片结果信息 --------
     **/
    private void uploadImageResultData(String result) {
        // The loading dialog is closed first, so it closes on every outcome, including parse
        // failures.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(result)) {
                ImageUploadModel uploadModel = JsonMananger.jsonToBean(result, ImageUploadModel.class);
                if (uploadModel != null) {
                    // Only code 200 stores anything. The URL kept for submission is getUrl(),
                    // while the picture shown is loaded from getBaseUrl().
                    if (uploadModel.getCode() == 200) {
                        ImageUploadModel.DataBean dataBean = uploadModel.getData();
                        // Uses imgType as it is when the reply arrives, so another slot tapped
                        // before then would receive this image.
                        switch (imgType) {
                            case 0: // 身份证正面
                                image1 = dataBean.getUrl();
                                Glide.with(mContext).load(dataBean.getBaseUrl()).into(ivUploadInfo_shen_zheng);
                                break;

                            case 1: // 身份证反面
                                image2 = dataBean.getUrl();
                                Glide.with(mContext).load(dataBean.getBaseUrl()).into(ivUploadInfo_shen_fan);
                                break;

                            case 4: // 驾驶证
                                image3 = dataBean.getUrl();
                                Glide.with(mContext).load(dataBean.getBaseUrl()).into(ivUploadInfo_jia_zheng);
                                break;

                            case 5: // 驾驶证反页
                                image4 = dataBean.getUrl();
                                Glide.with(mContext).load(dataBean.getBaseUrl()).into(ivUploadInfo_jia_fan);
                                break;
                        }
                    } else {
                        ToastUtils.showAnimErrorToast(uploadModel.getMsg());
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

    /**
     * -------- 获取上传信息结果 --------
     **/
    private void getUploadResultData(String result) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(result)) {
                StatusMessage model = JsonMananger.jsonToBean(result, StatusMessage.class);
                if (model != null) {
                    // On code 200 a success toast is shown. auditType 1 also opens LoginActivity,
                    // and both flows then return RESULT_OK and close the screen.
                    if (model.getCode() == 200) {
                        ToastUtils.showAnimSuccessToast(model.getMsg());
                        if (auditType == 1) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showAnimErrorToast(model.getMsg());
                    }
                } else {
                    ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
                }
            } else {
                ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_failed));
            }
        } catch (HttpException e) {
            // A parse failure leaves the screen open and every stored URL kept, so the user can
            // submit again.
            ToastUtils.showAnimErrorToast(getResources().getString(R.string.toast_request_unusual));
        }
    }
}
