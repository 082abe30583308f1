/*
 * Builds a share sheet that rises from the bottom of the screen and sends either an image or a web
 * link through the WeChat open SDK. showDialogView records the share mode, the URL and the title
 * variant, then shows the sheet. Tapping either entry sets the target scene and calls
 * checkWeXinApp, which starts a worker thread for the chosen kind of share and dismisses the sheet
 * at once. Each worker gets a bitmap, scales it to a 150×150 thumbnail, wraps the content in a
 * WXMediaMessage and passes a SendMessageToWX request to the api created in the constructor.
 * Fields such as typeShare, typeTo and imageUrl are instance state that the UI thread and these
 * workers share; each worker keeps its bitmaps to itself. A share that fails shows a toast.
 */
package com.norridor.daidriving.mainManager.controller;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.huibase.Utils.AppUtils;
import com.norridor.huibase.Utils.CommonPreferences;
import com.norridor.weixin_share.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DialogShareBottom {

    private Activity mActivity;
    private CommonPreferences commonPreferences;
    private Dialog mDialog;

    //****************************************************************
    private IWXAPI api;
    /**
     * Edge length in pixels of the square thumbnail. Every share path scales to 150×150 whatever
     * the aspect ratio of the source.
     */
    private static final int THUMB_SIZE = 150;

    private int typeShare = 1; //分享方式 1图片，2链接
    private int typeTo = 0; //发送给朋友0，分享到圈1
    private String shareUrl = "";
    /**
     * In image mode this keeps its earlier value when showDialogView receives an empty URL, so a
     * second share can reuse the last image.
     */
    private String imageUrl = "";
    private int typeUrl = 1; //1邀请，2行程，大于2使用自定义标题和网络图片
    private String shareTitle = "";
    private String shareContent = "";
    private Bitmap bitmap = null;
    //******************************

    //购买监听回调
    private ChooseOnClickListener mChooseOnClickListener;

    public interface ChooseOnClickListener {

        void buyNow();
    }

    public void setChooseOnClickListener(ChooseOnClickListener mChooseOnClickListener) {
        this.mChooseOnClickListener = mChooseOnClickListener;
    }

    //生成dialog
    public DialogShareBottom(Activity activity) {
        mActivity = activity;
        commonPreferences = new CommonPreferences(mActivity);

        //****************************************************************
        //初始化
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", false);

        // The view is inflated with a null root, so the width in the layout root is not applied;
        // the window width is set by hand below.
        View view_dialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_share_choose, null);
        LinearLayout llShareC_weChat = view_dialog.findViewById(R.id.llShareC_weChat);
        LinearLayout llShareC_weCircle = view_dialog.findViewById(R.id.llShareC_weCircle);

        //初始化一个自定义的Dialog
        mDialog = new Dialog(mActivity, R.style.MyDialog);
        mDialog.setContentView(view_dialog);
        mDialog.setCanceledOnTouchOutside(true);

        //从底部弹出
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setWindowAnimations(R.style.BottomAnimation);
        // 获得屏幕
        Display d = mDialog.getWindow().getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Stretches the dialog window to the full display width, so the bottom-gravity sheet spans
        // the screen edge to edge.
        lp.width = d.getWidth();
        mDialog.getWindow().setAttributes(lp);

        //****************************************************************
        llShareC_weChat.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //分享给微信好友
                typeTo = 0;
                // typeTo is set before this call because the worker thread reads it later as
                // req.scene.
                checkWeXinApp();
            }
        });

        llShareC_weCircle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //分享朋友圈
                typeTo = 1;
                checkWeXinApp();
            }
        });
    }

    //按分享方式发起分享
    private void checkWeXinApp() {
        // Only 1 selects the image path; 2 and any other value take the link path.
        if (typeShare == 1) {
            gotoShareImage();
        } else {
            gotoShareUrl();
        }
        // The sheet closes right away and does not wait for the worker thread to download the
        // image or send the request.
        closeDialogView();
    }

    //微信分享链接
    private void gotoShareUrl() {
        // The download runs off the main thread, because Android rejects network I/O on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    WXWebpageObject webPage = new WXWebpageObject();
                    webPage.webpageUrl = shareUrl;

                    WXMediaMessage msg = new WXMediaMessage(webPage);
                    // For example, index 3 uses shareTitle and a thumbnail downloaded from
                    // imageUrl. Index 1 or 2 uses the invite or trip string resources with the app
                    // logo. Any value of 0 or less sets no title but still uses the logo.
                    if (typeUrl > 2) {
                        msg.title = shareTitle;
                        msg.description = "";

                        InputStream iStream = new URL(imageUrl).openStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(iStream);
                        iStream.close();
                        if (bitmap == null) throw new IOException("not an image: " + imageUrl);
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        bitmap.recycle();
                        // This branch encodes the thumbnail with Bitmap2Bytes as PNG, while the
                        // other branches use Util.bmpToByteArray.
                        msg.thumbData = Bitmap2Bytes(thumbBmp);
                    } else {
                        if (typeUrl == 1) {
                            msg.title = mActivity.getString(R.string.text_share_title_invite);
                            msg.description = mActivity.getString(R.string.text_share_content_invite);
                        } else if (typeUrl == 2) {
                            msg.title = mActivity.getString(R.string.text_share_title_journey);
                            msg.description = mActivity.getString(R.string.text_share_content_journey);
                        }

                        Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.icon_logo);
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        bitmap.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);  // 设置缩略图
                    }

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Gives the request a "webpage" prefix followed by the current time in
                    // milliseconds, so that each send has its own transaction id.
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = typeTo; //发送给朋友-0，朋友圈-1
                    api.sendReq(req);

                } catch (IOException e) {
                    e.printStackTrace();
                    showShareFailed();
                }
            }
        }).start();
    }

    //微信分享图片
    private void gotoShareImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream iStream = new URL(imageUrl).openStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(iStream);
                    iStream.close();
                    if (bitmap == null) throw new IOException("not an image: " + imageUrl);

                    // The message carries the full downloaded bitmap, and the thumbnail below is
                    // scaled separately from that same bitmap.
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    // Image shares always take the app name as their title, with an empty
                    // description.
                    msg.title = AppUtils.getAppName(mActivity);
                    msg.description = "";

                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    bitmap.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = typeTo;
                    api.sendReq(req);
                } catch (IOException e) {
                    e.printStackTrace();
                    showShareFailed();
                }
            }
        }).start();
    }

    //分享失败提示
    private void showShareFailed() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showAnimErrorToast(mActivity.getString(R.string.toast_request_failed));
            }
        });
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond timestamp; otherwise the type is prepended, as
        // in "img" followed by the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //Bitmap转换byte[] Bitmap!=null && !Bitmap.isRecycled
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    //异步线程加载图片
    public Bitmap returnBitMap(final String url) {
        // The download runs on its own thread, which stores its decoded result in the bitmap
        // field; the method waits for it and returns that result, or null when it failed.
        bitmap = null;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream iStream = new URL(url).openStream();
                    bitmap = BitmapFactory.decodeStream(iStream);
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        return bitmap;
    }

    //****************************************************************
    //显示菜单
    public void showDialogView(int type, String url, int index) {
        typeShare = type;
        // Type 2 stores the link URL even when it is empty. Any other type changes neither URL,
        // but typeShare still routes it to the link path.
        if (type == 1) {
            if (!url.equals("")) imageUrl = url;
        } else if (type == 2) {
            shareUrl = url;
        }
        // The index becomes typeUrl, which picks between the invite, trip and custom title
        // branches in gotoShareUrl.
        typeUrl = index;
        mDialog.show();
    }

    //关闭菜单
    public void closeDialogView() {
        mDialog.dismiss();
    }

}
