/*
 * Lets the driver file a report for an order by picking one report type from the list passed in
 * the intent, typing the content and optionally attaching a photo. Tapping the image asks for
 * camera and storage permissions, then offers the camera (request 161) or the gallery (request
 * 160). The chosen picture is compressed, turned into a string and uploaded as request 1005. The
 * returned url is kept in image1, while the preview loads from the returned base url. Submitting
 * checks type and content, then posts order id, type, content, picture url and an empty sound
 * record as request 1054; on success the page returns RESULT_OK and closes.
 */
package com.norridor.daidriving.orderManager.controller;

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
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.daidriving.Utils.PhotoUtils;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.loginManager.model.ImageUploadModel;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.orderManager.model.OrderReportModel;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAction.StatusMessage;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.JsonMananger;

import java.io.File;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_order_report_details)
public class OrderReportDetailsActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.rvReport_name)
    private RecyclerView rvReport_name;

    @ViewInject(R.id.btOrderR_submit)
    private AppCompatButton btOrderR_submit;

    @ViewInject(R.id.etOrderR_content)
    private EditText etOrderR_content;

    @ViewInject(R.id.ivOrderR_image)
    private ImageView ivOrderR_image;

    private CommonAdapter commonAdapter;
    /**
     * Report types passed in by the caller. Its rows list backs the adapter, and the rows' status
     * flags are rewritten in place to mark the single chosen type.
     */
    private OrderReportModel.ReportListBean reportBean;

    /**
     * Falls back to 0 when the intent carries no "OrderId".
     */
    private int orderId = 0;
    /**
     * Server url of the uploaded photo. It stays empty until an upload succeeds, and is then sent
     * as an empty pictureUrl.
     */
    private String image1 = "";
    /**
     * Name of the selected row; it stays empty until a row is tapped, and while empty it blocks
     * submission.
     */
    private String reportTitle = "";
    private String reportContent = "";
    private Dialog photoDialog;
    /**
     * Target file for the camera, set each time the camera option is chosen and read back when
     * request 161 returns.
     */
    private File fileUri;

    @Override
    public void initView(String tittle) {
        // Read before super.initView because the page title comes from it; a missing extra ends in
        // a NullPointerException.
        reportBean = (OrderReportModel.ReportListBean) getIntent().getSerializableExtra("ReportBean");
        super.initView(reportBean.getTitle());
        orderId = getIntent().getIntExtra("OrderId", 0);

        initViewListener();
        initNameViews();
    }

    private void initViewListener() {
        View[] views = new View[]{ivOrderR_image, btOrderR_submit};
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored unless HuiApp.isCanClick() allows them.
        if (HuiApp.isCanClick()) {
            switch (view.getId()) {
                case R.id.ivOrderR_image: //权限判断
                    getRequestPermissions();
                    break;

                case R.id.btOrderR_submit: //立即提交
                    reportContent = etOrderR_content.getText().toString();
                    // Only an exactly empty string is rejected, so content of spaces alone passes.
                    // The type is checked first, so when both are missing only the type prompt
                    // appears.
                    if (reportTitle.equals("")) {
                        ToastUtils.showAnimToast("请选择报备类型");
                    } else if (reportContent.equals("")) {
                        ToastUtils.showAnimToast("请填写报备内容");
                    } else {
                        requestCommitReportDataApi();
                    }
                    break;
            }
        }
    }

    /*******************************************************
     * 以下是权限判断
     *******************************************************/
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private void getRequestPermissions() {
        // The outcome arrives through granted() or denied() below.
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

    private void showPhotoDialog() {
        View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_head_photo, null);
        // The dialog is created once, stretched to the screen width and anchored at the bottom,
        // then reused on later taps.
        if (photoDialog == null) {
            photoDialog = new Dialog(mContext, R.style.BottomDialog);
            photoDialog.setContentView(dialog_view);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dialog_view.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            dialog_view.setLayoutParams(layoutParams);
            photoDialog.setCanceledOnTouchOutside(true);
            photoDialog.getWindow().setGravity(Gravity.BOTTOM);
            photoDialog.getWindow().setWindowAnimations(R.style.BottomAnimation);
        }
        photoDialog.show();
        dialog_view.findViewById(R.id.photo_cancel).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                photoDialog.dismiss();
            }
        });

        dialog_view.findViewById(R.id.photo_camera).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                photoDialog.dismiss();
                // Always the same file name in the app's own pictures directory, so each new photo
                // overwrites the previous one.
                fileUri = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/photo.jpg");
                PhotoUtils.takePicture(mActivity, fileUri, CommonCode.REQUEST_CODE_CAMERA);
            }
        });

        dialog_view.findViewById(R.id.photo_gallery).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                photoDialog.dismiss();
                PhotoUtils.openPic(mActivity, CommonCode.REQUEST_CODE_GALLERY);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri uri = null;
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //相册
                case CommonCode.REQUEST_CODE_GALLERY:
                    // A gallery result needs both an intent and its data uri; if either is
                    // missing, it is dropped without a message.
                    if (data != null) {
                        if (data.getData() != null) {
                            uri = data.getData();
                            imageUriToBitmap(uri);
                        }
                    }
                    break;

                //拍照
                case CommonCode.REQUEST_CODE_CAMERA:
                    // Relies on fileUri having been set by the camera option before the camera was
                    // launched.
                    uri = Uri.fromFile(fileUri);
                    if (uri != null) {
                        imageUriToBitmap(uri);
                    }
                    break;
            }
        }
    }

    //转换成合适的图片大小
    private void imageUriToBitmap(Uri uri) {
        // If compression returns a null bitmap, nothing is uploaded and no message is shown.
        Bitmap bitmap = PhotoUtils.ImageSizeCompress(uri, mActivity);
        if (bitmap != null) {
            String imageString = PhotoUtils.bitmapStreamToBaseStringImg(bitmap);
            requestUploadImageDataApi(imageString);
        }
    }

    /*******************************************************
     * 以下是请求网络处理
     *******************************************************/

    private void requestUploadImageDataApi(String imageString) {
        // The image1 field only changes after the upload reply succeeds.
        dialog.show();
        //请求服务接口
        requestMap.clear();
        requestMap.put("file", imageString);
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_UPLOAD_IMAGE, true);
    }

    private void requestCommitReportDataApi() {
        dialog.show();
        //请求服务接口
        requestMap.clear();
        // orderId goes in as an int, unlike the string values put in elsewhere.
        requestMap.put("orderId", orderId);
        requestMap.put("reportType", reportTitle);
        requestMap.put("content", reportContent);
        requestMap.put("pictureUrl", image1);
        // The sound recording is always sent empty.
        requestMap.put("soundRecord", "");
        requestParams = RequestParamsModel.commonRequestParamsToJson(requestMap);
        request(CommonCode.REQUEST_ORDER_REPORT, true);
    }

    @Override
    public void doInBackground(int code, AsyncResult asyncResult) throws HttpException {
        // Image upload posts to requestOrderReportUrl and report submission to
        // requestCommitReportUrl; other codes post nothing.
        if (code == CommonCode.REQUEST_UPLOAD_IMAGE) {
            action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestOrderReportUrl);
        } else if (code == CommonCode.REQUEST_ORDER_REPORT) {
            action.requestPostHttpData(asyncResult, requestParams, CommonUrl.requestCommitReportUrl);
        }
    }

    @Override
    public void onSuccess(int code, Object result) {
        if (code == CommonCode.REQUEST_UPLOAD_IMAGE) {
            uploadImageResultData(result.toString());
        } else if (code == CommonCode.REQUEST_ORDER_REPORT) {
            commitResultData(result.toString());
        }
    }

    private void uploadImageResultData(String jsonString) {
        // The progress dialog is dismissed first, so every branch, including the error branches,
        // closes it.
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                ImageUploadModel imageModel = JsonMananger.jsonToBean(jsonString, ImageUploadModel.class);
                if (imageModel != null) {
                    if (imageModel.getCode() == 200) {
                        ImageUploadModel.DataBean dataBean = imageModel.getData();
                        // The url is what submission later sends; the base url is used only to
                        // display the preview.
                        image1 = dataBean.getUrl();
                        // Clears the previous picture before Glide loads the new one.
                        ivOrderR_image.setImageResource(0);
                        Glide.with(mContext).load(dataBean.getBaseUrl()).into(ivOrderR_image);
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

    private void commitResultData(String jsonString) {
        dialog.dismiss();
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                StatusMessage statusMessage = JsonMananger.jsonToBean(jsonString, StatusMessage.class);
                if (statusMessage != null) {
                    if (statusMessage.getCode() == 200) {
                        ToastUtils.showAnimSuccessToast(statusMessage.getMsg());
                        // Tells the caller a report was filed before this page closes.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showAnimErrorToast(statusMessage.getMsg());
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

    /*******************************************************
     * 以下是 View展示
     *******************************************************/

    private void initNameViews() {
        commonAdapter = new CommonAdapter<OrderReportModel.ReportListBean.RowsBean>(mContext, R.layout.item_report_name, reportBean.getRows()) {
            @Override
            public void convert(BaseViewHolder holder, final int position) {
                OrderReportModel.ReportListBean.RowsBean rowsBean = reportBean.getRows().get(position);
                holder.setTitleText(R.id.tvReport_name, rowsBean.getName());
                // Status 0 hides the check mark; any other value shows it.
                if (rowsBean.getStatus() == 0) {
                    holder.setVisibility(R.id.ivReport_choose, View.GONE);
                } else {
                    holder.setVisibility(R.id.ivReport_choose, View.VISIBLE);
                }

                holder.getView(R.id.llReport_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single selection: the tapped row, identified by the position captured at
                        // bind time, is set to 1 and all others to 0, and its name becomes
                        // reportTitle. The full redraw then moves the check mark.
                        for (int i = 0; i < reportBean.getRows().size(); i++) {
                            OrderReportModel.ReportListBean.RowsBean rowsBean = reportBean.getRows().get(i);
                            if (i == position) {
                                reportTitle = rowsBean.getName();
                                rowsBean.setStatus(1);
                            } else {
                                rowsBean.setStatus(0);
                            }
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        rvReport_name.setLayoutManager(new LinearLayoutManager(mContext));
        rvReport_name.setAdapter(commonAdapter);
    }

}
