/*
 * Lets a driver upload two proof images, one per tappable image slot, and submit them for audit,
 * while showing the audit state the server holds. On start it fetches the audit status (request
 * 1074). Tapping a slot records it in imgType, asks for camera and storage permissions, and once
 * they are granted offers camera or gallery. The picked image is compressed and turned into a
 * string by PhotoUtils, then posted (1005) to the upload URL chosen by imgType; the returned url
 * fills image1 or image2. Submit (1075) posts both urls and closes with RESULT_OK on success.
 * Every call goes through BaseActivity's request, doInBackground and onSuccess cycle keyed by the
 * same numeric id, sharing requestMap and requestParams.
 */
package com.norridor.daidriving.workManager.controller;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.PhotoUtils;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.loginManager.model.ImageUploadModel;
import com.norridor.daidriving.workManager.model.HealthStatusModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.io.File;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_health_nat)
public class HealthNATActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.btHealth_submit)
    private Button btHealth_submit;

    @ViewInject(R.id.ivHealth_he_suan)
    private ImageView ivHealth_he_suan;

    @ViewInject(R.id.ivHealth_yi_miao)
    private ImageView ivHealth_yi_miao;

    /**
     * Camera output file; it must be set before takePicture, because the 161 branch of
     * onActivityResult reads it back.
     */
    private File fileUri;
    private Dialog photoDialog;
    /**
     * Slot being filled: 1 for the he_suan image, 2 for the yi_miao image. It is read again when
     * the upload runs and when its reply arrives, so it must not change between picking and the
     * upload finishing.
     */
    private int imgType = 1;
    /**
     * Server urls of the uploaded images; they stay empty until an upload succeeds, and submit
     * refuses while either is empty.
     */
    private String image1 = "";
    private String image2 = "";
    /**
     * Starts at 3 so that slots can be picked before the status reply arrives; getHealthToData
     * replaces it with the server's value.
     */
    private int auditStatus = 3;

    @Override
    public void initView(String tittle) {
        // The title is fixed here and the passed-in title is ignored.
        super.initView("健康打卡");

        // Listeners are attached before the status request, so taps made while it is pending still
        // reach getRequestPermissions, where the initial auditStatus of 3 lets them through.
        initViewListener();
        requestHealthStatusDataApi();

    }

    /**
     * 添加控件事件
     */
    private void initViewListener() {
        View[] views = {ivHealth_he_suan, ivHealth_yi_miao, btHealth_submit};
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHealth_he_suan:
                getRequestPermissions(1);
                break;
            case R.id.ivHealth_yi_miao:
                getRequestPermissions(2);
                break;
            case R.id.btHealth_submit:
                // Both slots are required; a single uploaded image is not enough to submit.
                if (TextUtils.isEmpty(image1) || TextUtils.isEmpty(image2)) {
                    ToastUtils.showAnimToast("上传的证明材料不全哦");
                    return;
                }
                requestSubmitHealthDataApi();
                break;
            default:
                break;
        }
    }

    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void getRequestPermissions(int type) {
        // Blocks picking when auditStatus is 1 or lower, which covers 0 (the "under review" toast)
        // and 1 (the "approved" toast). A status of 2 (audit failed) lets the driver pick again.
        if (auditStatus <= 1) return;
        imgType = type;
        // The outcome arrives through the granted() and denied() callbacks below, not as a return
        // value.
        requestPermissions(mContext, permissions);
    }

    @Override
    public void granted() {
        showPhotoDialog();
    }

    @Override
    public void denied() {
        ToastUtils.showAnimToast("权限不足");
    }

    /**
     * 调用相机和图库
     */
    private void showPhotoDialog() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_head_photo, null);
        // The dialog is built once and reused on later taps; only the first inflated view becomes
        // its content.
        if (photoDialog == null) {
            photoDialog = new Dialog(mContext, R.style.BottomDialog);
            photoDialog.setContentView(view);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Stretches the dialog content to the full screen width so it sits as a bottom sheet.
            params.width = getResources().getDisplayMetrics().widthPixels;
            view.setLayoutParams(params);
            photoDialog.setCanceledOnTouchOutside(true);
            Window window = photoDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimation);
        }
        photoDialog.show();

        view.findViewById(R.id.photo_cancel).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                photoDialog.dismiss();
            }
        });
        view.findViewById(R.id.photo_camera).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                photoDialog.dismiss();
                // Fixed file name, so each new camera shot overwrites the previous one.
                fileUri = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/photo.jpg");
                // Request codes 161 (camera) and 160 (gallery) must match the cases in
                // onActivityResult.
                PhotoUtils.takePicture(mActivity, fileUri, CommonCode.REQUEST_CODE_CAMERA);
            }
        });
        view.findViewById(R.id.photo_gallery).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                photoDialog.dismiss();
                PhotoUtils.openPic(mActivity, CommonCode.REQUEST_CODE_GALLERY);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the slot and its stored url unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // camera
            case CommonCode.REQUEST_CODE_CAMERA:
                Uri takeUri = Uri.fromFile(fileUri);
                if (takeUri != null) {
                    imageUriToBitmap(takeUri);
                }
                break;

            // gallery
            case CommonCode.REQUEST_CODE_GALLERY:
                // The gallery may return no Intent or no Uri; in that case nothing is uploaded.
                if (data == null || data.getData() == null) {
                    return;
                }
                imageUriToBitmap(data.getData());
                break;
        }
    }

    private void imageUriToBitmap(Uri imageUri) {
        Bitmap bitmap = PhotoUtils.ImageSizeCompress(imageUri, mActivity);
        // If compression yields no bitmap, the pick is dropped without any message.
        if (bitmap != null) {
            requestUploadImageDataApi(PhotoUtils.bitmapStreamToBaseStringImg(bitmap));
        }
    }


    @Override
    public void onSuccess(int callbackId, Object resultInfo) {
        // Routes each reply by the same id that was passed to request(); unknown ids are ignored.
        switch (callbackId) {

            case CommonCode.REQUEST_HEALTH_STATUS:
                getHealthToData(resultInfo.toString());
                break;

            case CommonCode.REQUEST_UPLOAD_IMAGE:
                uploadImageResultData(resultInfo.toString());
                break;

            case CommonCode.REQUEST_HEALTH_NAT:
                getUploadResultData(resultInfo.toString());
                break;
        }
    }

    public void requestHealthStatusDataApi() {
        dialog.show();
        requestMap.clear();
        // GET request: doInBackground sends requestMap directly, so requestParams is not built
        // here.
        requestMap.put("driverId", commonPreferences.getUserId() + "");
        request(CommonCode.REQUEST_HEALTH_STATUS, true);
    }

    private void requestUploadImageDataApi(String imageString) {
        dialog.show();
        requestMap.clear();
        requestMap.put("file", imageString);
        // POST bodies are built as JSON from requestMap and read in doInBackground.
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_UPLOAD_IMAGE, true);
    }

    private void requestSubmitHealthDataApi() {
        dialog.show();
        requestMap.clear();
        requestMap.put("driverId", commonPreferences.getUserId());
        requestMap.put("nucleic", image1);
        requestMap.put("epidemic", image2);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_HEALTH_NAT, true);
    }

    @Override
    public void doInBackground(int requestCode, AsyncResult asyncResult) throws HttpException {
        switch (requestCode) {
            case CommonCode.REQUEST_HEALTH_STATUS:
                action.requestGetHttpData(asyncResult, requestMap, CommonUrl.requestHealthStatusUrl);
                break;

            case CommonCode.REQUEST_UPLOAD_IMAGE:
                // imgType picks the upload endpoint; only the values 1 and 2 are handled.
                if (imgType == 1) {
                    action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestHealthNucleicUrl);
                } else if (imgType == 2) {
                    action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestHealthEpidemicUrl);
                }
                break;

            case CommonCode.REQUEST_HEALTH_NAT:
                action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestHealthNATUrl);
                break;
        }
    }

    private void getHealthToData(String resultInfo) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                HealthStatusModel healthModel = JsonMananger.jsonToBean(resultInfo, HealthStatusModel.class);
                if (healthModel != null) {
                    if (healthModel.getCode() == 200) {
                        HealthStatusModel.DataBean bean = healthModel.getData();
                        // A status below 2 shows the stored images and hides submit. A status of 2
                        // or above shows submit so the driver can upload and send again.
                        auditStatus = bean.getAuditStatus();
                        if (auditStatus < 2) {
                            if (!TextUtils.isEmpty(bean.getNucleicAcidTesting())) {
                                Glide.with(mContext).load(bean.getNucleicAcidTesting()).into(ivHealth_he_suan);
                            }
                            if (!TextUtils.isEmpty(bean.getEpidemicEvidence())) {
                                Glide.with(mContext).load(bean.getEpidemicEvidence()).into(ivHealth_yi_miao);
                            }
                            btHealth_submit.setVisibility(View.GONE);
                        }else {
                            btHealth_submit.setVisibility(View.VISIBLE);
                        }
                        if (auditStatus == 0) {
                            ToastUtils.showAnimToast("防疫信息正在审核中");
                        } else if (auditStatus == 1) {
                            ToastUtils.showAnimToast("防疫信息已审核通过");
                        } else if (auditStatus == 2) {
                            ToastUtils.showAnimToast("防疫信息审核失败");
                        }
                    } else {
                        ToastUtils.showAnimErrorToast(healthModel.getMsg());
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

    private void uploadImageResultData(String resultInfo) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                ImageUploadModel imageModel = JsonMananger.jsonToBean(resultInfo, ImageUploadModel.class);
                if (imageModel != null) {
                    if (imageModel.getCode() == 200) {
                        ImageUploadModel.DataBean bean = imageModel.getData();
                        // url is kept for the submit body, and baseUrl is only used to display the
                        // image.
                        if (imgType == 1) {
                            image1 = bean.getUrl();
                            Glide.with(mContext).load(bean.getBaseUrl()).into(ivHealth_he_suan);
                        } else if (imgType == 2) {
                            image2 = bean.getUrl();
                            Glide.with(mContext).load(bean.getBaseUrl()).into(ivHealth_yi_miao);
                        }
                    } else {
                        ToastUtils.showAnimErrorToast(imageModel.getMsg());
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

    private void getUploadResultData(String resultInfo) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(resultInfo)) {
                StatusMessage resultData = JsonMananger.jsonToBean(resultInfo, StatusMessage.class);
                if (resultData != null) {
                    if (resultData.getCode() == 200) {
                        ToastUtils.showAnimSuccessToast(resultData.getMsg());
                        // RESULT_OK tells the calling screen that the submission was accepted.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showAnimErrorToast(resultData.getMsg());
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

}
