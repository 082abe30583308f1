/*
 * Base activity that wires up a shared top bar, a waiting dialog, a presenter, the async request
 * manager and a runtime permission flow. onCreate injects views via xUtils, builds the helpers and
 * calls initView. Subclasses plug in behavior by overriding initView and the empty hooks:
 * onSuccess, onFailure, granted, denied and setConfirmByOneDialog. Permission requests go out with
 * codes 13, 16, 17 or 1024. onRequestPermissionsResult routes each code to granted, denied, a
 * follow-up request or the settings dialog.
 */
package com.norridor.daidriving.BaseViewManager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.huibase.BaseAction.BaseDataListener;
import com.norridor.huibase.BaseAction.BasePresenter;
import com.norridor.huibase.BaseAction.RequestParamsModel;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.AsyncTaskManager;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.Utils.CommonPreferences;
import com.norridor.huibase.Utils.DialogToast.SelfOneButtonDialog;
import com.norridor.huibase.Utils.DialogToast.SweetAlertDialog;
import com.norridor.huibase.Utils.HandleBackUtil;
import com.norridor.huibase.Utils.StatusBarUtils;

import java.util.HashMap;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * x.view().inject applies this layout and binds the top-bar fields below; a subclass layout
 * without these ids leaves them null, and initView then fails on ll_top_left.
 */
@ContentView(R.layout.layout_topbar_back)
public class BaseActivity<T> extends FragmentActivity implements BaseDataListener, IBasePermission {
	protected Context mContext;
	protected Activity mActivity;
	protected Bundle mSavedInstanceState;

	protected CommonPreferences commonPreferences;
	/**
	 * Waiting dialog built in initDialog; pressing back while it shows dismisses it and also
	 * finishes the activity.
	 */
	protected SweetAlertDialog dialog;

	@ViewInject(R.id.ll_top)
	public LinearLayout ll_top;
	@ViewInject(R.id.ll_top_left)
	public LinearLayout ll_top_left;
	@ViewInject(R.id.iv_top_left)
	public ImageView iv_top_left;
	@ViewInject(R.id.tv_top_center)
	public TextView tv_top_center;
	@ViewInject(R.id.iv_top_right)
	public ImageView iv_top_right;
	@ViewInject(R.id.tv_top_right)
	public TextView tv_top_right;

	public AsyncTaskManager mAsyncTaskManager;
	protected BasePresenter action;

	protected RequestParamsModel requestParamsModel;
	protected String requestParams;

	protected HashMap<String, String> requestMap = new HashMap<String, String>();
	protected boolean isFirstIn = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSavedInstanceState = savedInstanceState;
		// On Android P (API 28) and later the window is laid out into the display cutout on short
		// edges; earlier versions lack this attribute.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}
		StatusBarUtils.setStatusBar(this);

		// Injection must come before initView, which dereferences ll_top_left and tv_top_center
		// set by @ViewInject.
		x.view().inject(this);
		action = new BasePresenter(this);
		mContext = this;
		mActivity = this;
		// getInstance receives the application context rather than this activity.
		mAsyncTaskManager = AsyncTaskManager.getInstance(getApplicationContext());
		commonPreferences = new CommonPreferences(mContext);
		// initDialog reads mContext, so it has to follow the assignment above.
		initDialog();

		// Called with an empty title, so the center text stays blank until a subclass sets it.
		initView("");
	}

	/**
	 * Empty defaults for BaseDataListener; because request passes this activity as the listener,
	 * subclasses override these to handle results by requestCode.
	 */
	@Override
	public void doInBackground(int requestCode, AsyncResult aData) throws HttpException {

	}

	@Override
	public void onSuccess(int requestCode, Object obj) {

	}

	@Override
	public void onFailure(int requestCode, int state, Object object) {

	}

	protected void setConfirmByOneDialog() {

	}

	public void initView(String title) {
		ll_top_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		tv_top_center.setText(title);
	}

	/**
	 * Both request overloads do nothing while mAsyncTaskManager is null, which is the case before
	 * onCreate has run.
	 */
	public void request(String key, int requestCode) {
		if (mAsyncTaskManager != null)
			mAsyncTaskManager.request(key, requestCode, BaseActivity.this);
	}

	public void request(int requestCode, boolean isLoad) {
		if (mAsyncTaskManager != null)
			mAsyncTaskManager.request(requestCode, isLoad, BaseActivity.this);
	}

	public void cancelRequest() {
		if (mAsyncTaskManager != null)
			mAsyncTaskManager.cancelRequest();
	}

	@Override
	public void onBackPressed() {
		if (!HandleBackUtil.handleBackPress(this)) {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A finger lifted on an area no child view consumed hides the soft keyboard if any view
		// holds focus, and the hide result is returned as the handled flag.
		if (getCurrentFocus() != null && event.getAction() == MotionEvent.ACTION_UP) {
			return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
		return (super.onTouchEvent(event));
	}

	/**
	 * Maps HuiApp.statusAuditIdcard to whether the user may proceed: 1 and 3 return true silently,
	 * while 0, 2 and 4 show a toast and return false. Any other value returns false without a
	 * toast.
	 */
	public boolean getIdcardAuditStatus() {
		boolean isStatus = false;
		if (HuiApp.statusAuditIdcard == 0) {
			ToastUtils.showAnimToast("证件信息审核中");
		} else if (HuiApp.statusAuditIdcard == 1) {
			isStatus = true;
		} else if (HuiApp.statusAuditIdcard == 2) {
			ToastUtils.showAnimToast("证件审核被驳回");
		} else if (HuiApp.statusAuditIdcard == 3) {
			isStatus = true;
		} else if (HuiApp.statusAuditIdcard == 4) {
			ToastUtils.showAnimToast("您的证件已过期");
		}
		return isStatus;
	}

	public void initDialog() {
		dialog = new SweetAlertDialog(mContext);
		dialog.setTitleText(getResources().getString(R.string.dialog_wait));
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// onKey returns false, so the dialog's own back handling still runs after the
				// dismiss and finish.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					finish();
				}
				return false;
			}
		});
	}

	/**
	 * Created lazily and reused, so each showOneDialog call replaces the message and both
	 * listeners on the same instance.
	 */
	public SelfOneButtonDialog oneDialog;

	public void showOneDialog(String msg) {
		if (oneDialog == null) {
			oneDialog = new SelfOneButtonDialog(BaseActivity.this);
		}
		oneDialog.setMessage(msg);
		oneDialog.setYesOnclickListener("确定", new SelfOneButtonDialog.onYesOnclickListener() {
			@Override
			public void onYesClick() {
				oneDialog.dismiss();
				// Both the yes button and a cancel end in setConfirmByOneDialog, so the subclass
				// hook runs either way.
				setConfirmByOneDialog();
			}
		});
		oneDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				setConfirmByOneDialog();
			}
		});
		oneDialog.show();
	}

	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}

	///////////////////////////权限检查 ↓↓↓↓↓↓↓///////////////////////////
	private final int mRequestCode = 1024;//小于0x0000FFFF
	/**
	 * Picks a permission path by OS version, but only when the GPS provider is on. On Android 11
	 * and later, code 13 requests phone state plus foreground location first, and background
	 * location follows with 16. On 10, code 17 asks for all three location permissions together.
	 * On 6 to 9, code 17 asks for coarse and fine when coarse is missing. Below 6, permissions are
	 * granted at install, so granted runs at once.
	 */
	public void initGPS() {
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				if (lacksPermission(permissionsLocation)) {
					ActivityCompat.requestPermissions(BaseActivity.this, permissionsLocation, CommonCode.SETTINGS_LOCATION_PHONE_STATE);
				} else {
					if (lacksPermission(permissionsBack)) {
						requestGPSPermissions(BaseActivity.this, permissionsBack, CommonCode.SETTINGS_LOCATION_BACK);
					} else {
						granted();
					}
				}
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				if (lacksPermission(permissionsQ)) {
					ActivityCompat.requestPermissions(BaseActivity.this, permissionsQ, CommonCode.SETTINGS_LOCATION_FINE);
				} else {
					granted();
				}
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(BaseActivity.this, permissionsO, CommonCode.SETTINGS_LOCATION_FINE);
				} else {
					granted();
				}
			} else {
				granted();
			}
		} else {
			// With GPS off, a non-cancelable dialog whose only button opens location settings with
			// request code 11.
			AlertDialog alertDialog = new AlertDialog.Builder(BaseActivity.this)
					.setTitle("权限许可提示")
					.setMessage("您好！系统检测到未开启GPS定位服务")
					.setPositiveButton("开启", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent();
							intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivityForResult(intent, CommonCode.SETTINGS_LOCATION_SOURCE);
						}
					})
					.setCancelable(false)
					.show();
			// getButton returns a view only after show, so the color is set after the chained show
			// call.
			alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
		}
	}

	/**
	 * Requests the whole array under code as soon as one entry is denied; otherwise it calls
	 * granted directly. A request's answer arrives in onRequestPermissionsResult under the same
	 * code.
	 */
	public void requestGPSPermissions(final Context context, final String[] permissions, int code) {
		StringBuilder permissionNames = new StringBuilder();
		for (String permission : permissions) {
			permissionNames.append(permission + "\r\n");
		}

		boolean isAllGranted = true;
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
				isAllGranted = false;
				ActivityCompat.requestPermissions((Activity) context, permissions, code);
				break;
			}
		}
		if (isAllGranted) {
			granted();
		}
	}

	/**
	 * Returns true at the first entry not granted; an empty array returns false.
	 */
	public boolean lacksPermission(String[] permissionsLocation) {
		for (String permission : permissionsLocation) {
			if (ContextCompat.checkSelfPermission(BaseActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Shown after a location request is refused; the settings button opens this app's system
	 * details page with request code 12. Cancel only closes the dialog and calls neither granted
	 * nor denied.
	 */
	public void showPermissionsSettingDialog() {
		androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
				.setTitle("权限许可提示")
				.setMessage("需要手动授权否则会导致某些功能无法使用")
				.setPositiveButton("设置", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 跳转到手机原生设置页面
						Uri packageURI = Uri.parse("package:" + getApplicationContext().getPackageName());
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
						startActivityForResult(intent, CommonCode.SETTINGS_APPLICATION_DETAILS);
						dialog.dismiss();

					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setCancelable(false)
				.show();
		// Buttons are colored after show, when getButton can return them.
		dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
		dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
	}

	/**
	 * Empty hook for subclasses, run once all needed permissions are held or have just been given.
	 */
	public void granted() {

	}

	/**
	 * Empty hook for subclasses, run after a refusal of background location (code 16) or of any
	 * entry in the generic path.
	 */
	public void denied() {

	}

	public String[] permissionsRecord = new String[]{
			Manifest.permission.RECORD_AUDIO,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
	};
	private String[] permissionsQ = new String[]{
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_BACKGROUND_LOCATION,
	};
	private String[] permissionsO = new String[]{
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION,
	};
	public String[] permissionsPhone = new String[]{
			Manifest.permission.READ_PHONE_STATE,
	};
	public String[] permissionsBack = new String[]{
			Manifest.permission.ACCESS_BACKGROUND_LOCATION,
	};
	/**
	 * Includes READ_PHONE_STATE alongside location, so from Android 11 on code 13 also asks for
	 * phone state, and it is the first entry; coarse location is the third.
	 */
	public String[] permissionsLocation = new String[]{
			Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION,
	};

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only grantResults[0] is inspected, which is coarse location for both arrays sent with
		// code 17. An empty grantResults, which Android delivers when a request is interrupted,
		// counts as refusal.
		if (requestCode == CommonCode.SETTINGS_LOCATION_FINE) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				granted();
			} else {
				showPermissionsSettingDialog();
			}
		} else if (requestCode == CommonCode.SETTINGS_LOCATION_PHONE_STATE) {
			// For code 13 the third result is coarse location, which any foreground location grant
			// includes. Once it is granted, a non-cancelable explanation dialog requests background
			// location with code 16 when confirmed. This keeps the two-step order that Android 11
			// and later require between foreground and background location.
			if (grantResults.length > 2
					&& grantResults[2] == PackageManager.PERMISSION_GRANTED) {
				AlertDialog alertDialog = new AlertDialog.Builder(BaseActivity.this)
						.setTitle("权限许可提示")
						.setMessage("需要提供后台位置权限，请在设置页面选择始终允许")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ActivityCompat.requestPermissions(mActivity, permissionsBack, CommonCode.SETTINGS_LOCATION_BACK);
							}
						})
						.setCancelable(false)
						.show();
				alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
			} else {
				showPermissionsSettingDialog();
			}

		} else if (requestCode == CommonCode.SETTINGS_LOCATION_BACK) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				granted();
			} else {
				denied();
			}
		} else if (requestCode == mRequestCode) {
			// An interrupted request delivers no results, which grants nothing.
			boolean isAllGranted = grantResults.length > 0;
			StringBuilder permissionNames = new StringBuilder();
			for (String permission : permissions) {
				permissionNames.append(permission + "\r\n");
			}
			for (int grant : grantResults) {
				if (grant == PackageManager.PERMISSION_DENIED) {
					isAllGranted = false;
					denied();
					break;
				}
			}
			if (isAllGranted) {
				granted();
			}
		}
	}

	/**
	 * Same check-then-request logic as requestGPSPermissions, but always under mRequestCode, so
	 * the answer goes to the all-or-nothing branch above.
	 */
	public void requestPermissions(final Context context, final String[] permissions) {
		StringBuilder permissionNames = new StringBuilder();
		for (String permission : permissions) {
			permissionNames.append(permission + "\r\n");
		}

		boolean isAllGranted = true;
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
				isAllGranted = false;
				ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
				break;
			}
		}
		if (isAllGranted) {
			granted();
		}
	}
	///////////////////////////权限检查 ↑↑↑↑↑↑↑ ///////////////////////////
}
