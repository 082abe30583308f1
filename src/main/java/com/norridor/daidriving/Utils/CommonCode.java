/*
 * Collects app-wide constants and shared data: integer codes for screen results, permission and
 * settings requests, ids that tag each server request, Glide placeholder options, fixed label
 * arrays and a bank-name list. Static members are used directly. The label arrays and
 * addressJsonBeans are instance fields, reached through the single object that getInstance creates
 * on its first call and returns afterwards, so their contents persist for the life of the process.
 */
package com.norridor.daidriving.Utils;

import com.bumptech.glide.request.RequestOptions;
import com.norridor.daidriving.R;
import com.norridor.huibase.BaseModel.AddressJsonBean;

import java.util.ArrayList;

public class CommonCode {

        /**
         * Null until the first getInstance call; it is public, so it can also be read or replaced
         * directly.
         */
        public static CommonCode code;

        public static CommonCode getInstance() {
                if (code == null) {
                        code = new CommonCode();
                }
                return code;
        } //该类使用单例模式



        /**
         * Screen-result codes in the 4000 range, separate from the 1000-range request ids and the
         * small settings codes, so a handler can tell the groups apart by value.
         */
        public final static int REQUESTCODE_Login = 4001;
        public final static int REQUESTCODE_MesLogin = 4003;
        public final static int REQUESTCODE_PwdReset = 4004;
        public final static int REQUESTCODE_Setting = 4005;
        public final static int REQUESTCODE_Personal = 4006;
        public final static int REQUESTCODE_MesCode = 4007;
        public final static int REQUESTCODE_City_Choose = 4008;
        public final static int REQUESTCODE_Certification = 4008;
        public final static int REQUESTCODE_Face_Recognition = 4009;
        public final static int REQUESTCODE_Edit_Phone = 4010;
        public final static int REQUESTCODE_Edit_Contact = 4011;
        public final static int REQUESTCODE_Web_Content = 4012;
        public final static int REQUESTCODE_Notice_Details = 4011;
        public final static int REQUESTCODE_ORDER_Details = 4011;
        public final static int REQUESTCODE_Register = 4002;
        public final static int REQUESTCODE_Listen_Detection = 4011;



        /**
         * Image-source codes: gallery 160, camera 161, outside every other range in this class.
         */
        public final static int REQUEST_CODE_CAMERA = 161;
        public final static int REQUEST_CODE_GALLERY = 160;


        /**
         * Request ids are grouped by tens according to feature: 100x account and certification,
         * 101x listening for and running orders, 102x driver information, 103x wallet and
         * withdrawal, 105x order records, 106x payment and account removal, and 107x–108x data,
         * course, notice, health, invite, rule and activity lists.
         */
        public final static int REQUEST_IS_REGISTER = 1001; //是否已经注册
        public final static int REQUEST_SEND_CODE = 1002; //发送验证码
        public final static int REQUEST_LOGIN_MES = 1003; //短信登录
        public final static int REQUEST_OCR_VERIFY = 1004; //OCR认证
        public final static int REQUEST_UPLOAD_IMAGE = 1005; //上传图片
        public final static int REQUEST_UPLOAD_CERTIFICATION = 1006; //上传认证信息
        public final static int REQUEST_FACE_COMPARE = 1007; //上传人脸认证信息

        public final static int REQUEST_GET_STATUS = 1011; //获取听单状态
        public final static int REQUEST_CHANGE_STATUS = 1012; //改变听单状态
        public final static int REQUEST_LISTEN_ORDER = 1013; //获取听单乘客位置JSON
        public final static int REQUEST_LISTEN_ORDER_DETAIL = 1014; //获取听单详情
        public final static int REQUEST_DRIVER_ARRIVED_START = 1015; //司机到达起点
        public final static int REQUEST_CUSTOMER_ARRIVED_START = 1016; //乘客到达起点
        public final static int REQUEST_WAIT_STATUS = 1017; //处理等待
        public final static int REQUEST_FINISH_ORDER = 1018; //完成订单
        public final static int REQUEST_USER_INFORMATION = 1021; //获取用户信息
        public final static int REQUEST_DRIVER_INFORMATION = 1022; //获取司机信息
        public final static int REQUEST_EDIT_DRIVER_INFO = 1023; //修改司机信息
        public final static int REQUEST_EDIT_DRIVER_PHONE = 1024; //修改司机手机号
        public final static int REQUEST_WALLET_INFORMATION = 1031; //获取钱包信息
        public final static int REQUEST_INCOME_RECORD = 1032; //获取收益详情
        public final static int REQUEST_BALANCE_RECORD = 1033; //获取余额详情
        public final static int REQUEST_BALANCE_LIST = 1034; //获取流水列表
        public final static int REQUEST_UPDATE_ALIPAY = 1035; //更新支付宝信息
        public final static int REQUEST_WITHDRAWAL_SETTING = 1036; //获取提现的配置信息
        public final static int REQUEST_ADD_WITHDRAWAL = 1037; //申请提现
        public final static int REQUEST_WITHDRAWAL_RECORD = 1038; //提现记录
        public final static int REQUEST_WITHDRAWAL_DETAIL = 1039; //提现详细
        public final static int REQUEST_ORDER_LIST = 1051; //获取订单列表
        public final static int REQUEST_ORDER_DETAIL = 1052; //获取订单详情
        public final static int REQUEST_PAYMENT_TYPE = 1053; //切换支付方式
        public final static int REQUEST_ORDER_REPORT = 1054; //上报危机情况
        public final static int REQUEST_NEAR_DRIVER = 1010; //查询附近的司机
        public final static int REQUEST_TODAY_DATA = 1071; //查询今日数据
        public final static int REQUEST_CANCEL_ORDER = 1071; //查询取消订单列表
        public final static int REQUEST_COURSE_LIST = 1072; //查询司机课程列表
        public final static int REQUEST_NOTICE_LIST = 1073; //查询系统通知列表
        public final static int REQUEST_HEALTH_STATUS = 1074; //查询今日核酸疫苗状态
        public final static int REQUEST_HEALTH_NAT = 1075; //提交今日核酸疫苗信息
        public final static int REQUEST_DRIVER_GLORY = 1083; //查询司机荣誉
        public final static int REQUEST_INVITE_LIST = 1081; //邀请记录列表
        public final static int REQUEST_RULES_LIST = 1082; //违规申诉列表
        public final static int REQUEST_ACTION_LIST = 1084; //今日推荐活动列表
        public final static int REQUEST_RUSH_LIST = 1085; //抢单列表
        public final static int REQUEST_WXCHAT_KEY = 1063; //微信支付sign JSON
        public final static int REQUEST_ALIPAY_KEY = 1064; //支付宝支付sign JSON
        public final static int REQUEST_DELETE_USER = 1061; //注销账号用户
        public final static int REQUEST_ORDER_DETAILS = 1062; //查询订单详情

        /**
         * Codes 11–18 for permission and settings-screen requests, kept below the other ranges.
         */
        public final static int SETTINGS_LOCATION_SOURCE = 11; //定位
        public final static int SETTINGS_APPLICATION_DETAILS = 12; //应用
        public static final int SETTINGS_LOCATION_PHONE_STATE = 13; //电话
        public static final int SETTINGS_LOCATION_O = 14; //O
        public static final int SETTINGS_LOCATION_Q = 15; //Q
        public static final int SETTINGS_LOCATION_BACK = 16; //后台
        public static final int SETTINGS_LOCATION_FINE = 17; //精准定位
        public static final int SETTINGS_LOCATION_R = 18; //R


        /**
         * Built once when the class loads and shared by every caller. Each sets only a placeholder
         * drawable, shown while an image loads: the head avatar here, then the 720x400 and 300x300
         * images.
         */
        public static final RequestOptions optionsHead = new RequestOptions().placeholder(R.drawable.ic_head);
        public static final RequestOptions options720 = new RequestOptions().placeholder(R.mipmap.ic_720x400);
        public static final RequestOptions options300 = new RequestOptions().placeholder(R.mipmap.ic_300x300);

        /**
         * Starts empty on the single instance; any screen using getInstance sees what others
         * added.
         */
        public ArrayList<AddressJsonBean> addressJsonBeans = new ArrayList<>();

        /**
         * Five check labels: network connection, location service, account status, listen-order
         * status and background running. Reordering changes the label found at each index.
         */
        public String[] tittleDetecting = {"网络连接", "定位服务","账号状态", "听单状态", "后台运行"};
        /**
         * Fifteen violation categories; the trailing comma is allowed by Java and adds no empty
         * element.
         */
        public String[] tittleRulesList = {"人证不符","中途拒驾","肢体冲突","骗保","私单" ,"违反法律法规","酒精检测不合格","危险驾驶"
                ,"出险司机有责","危险上路","言语冲突及骚扰","虚假交易","费用纠纷","有责消单","不符合服务规范",};
        /**
         * Top-up amounts are kept as strings, so they must be converted before arithmetic; the
         * length is 3 despite the trailing comma.
         */
        public String[] tittleTopUp = {"50","100","200",};

        // 银行
        public static ArrayList<String> getBankNameList(){
                // A new list is built on every call, so a caller may sort or edit its copy without
                // affecting others; it always holds the same 18 names in this order.
                ArrayList<String> list = new ArrayList<>();
                list.add("中国银行");
                list.add("建设银行");
                list.add("交通银行");
                list.add("农业银行");
                list.add("邮政银行");
                list.add("招商银行");
                list.add("工商银行");
                list.add("华夏银行");
                list.add("民生银行");
                list.add("兴业银行");
                list.add("平安银行");
                list.add("浦发银行");
                list.add("青岛银行");
                list.add("北京银行");
                list.add("上海银行");
                list.add("广州银行");
                list.add("光大银行");
                list.add("中信银行");
                return list;
        }

}
