/*
 * Lists the server endpoints the driver app calls, one public static String per operation, grouped
 * by feature: login and certification, listening for and handling orders, order records, driver
 * profile and wallet, withdrawal and top-up, invitations, rules, courses, notices and health
 * uploads. Most entries are bare paths that start with a service segment such as driver, orders,
 * file or config. A smaller set are complete addresses, built by putting
 * BaseHuiApp.APP_SERVER_SUO_URL in front of the path.
 */
package com.norridor.daidriving.Utils;

import com.norridor.huibase.BaseViewManager.BaseHuiApp;

/**
 * The prefixed entries are concatenated once, when the class is initialized, so changing
 * BaseHuiApp.APP_SERVER_SUO_URL afterwards does not alter them. Several of those end in a query
 * key followed by '=' (id, inviteCode, type); the value is meant to be appended to the string as
 * it stands, and nothing here encodes it. None of the fields is final, so any code can reassign
 * one and every later reader sees the new value.
 */
public class CommonUrl {

        // app个人中心-短信登录
        public static String requestLoginMesUrl = "/driver/driverApp/account/login";

        // app注册页-发送验证码
        public static String requestSendMsgCodeUrl = "/driver/driverApp/account/sendSmsMsg";

        // app上传身份证
        public static String requestUploadImageUrl = "/file/driverApp/upload/checkinfo";

        // app认证页-上传认证信息
        public static String requestUploadInformationUrl = "/driver/driverApp/account/submitCheckInfo";

        // App认证页-验证人脸识别
        public static String requestFaceCompareUrl = "/driver/driverApp/account/faceIdcardCompare";

        // App首页-获取听单状态
        public static String getListenOrderStatusUrl = "/driver/driverApp/orderHandle/getListenOrderStatus";

        // App首页-改变听单状态
        public static String changeListenOrderStatusUrl = "/driver/driverApp/orderHandle/changeListenOrderStatus";

        // App首页-获取听单订单
        public static String requestListenOrderUrl = "/orders/driverApp/orderHandle/listenOrder";

        // App首页-获取听单详情
        public static String requestListenOrderDetailsUrl = "/orders/driverApp/orderHandle/orderDetail";

        // App订单-司机到达起点
        public static String requestDriverArrivedStartUrl = "/orders/driverApp/orderHandle/driverArrStart";

        // App订单-乘客到达起点
        public static String requestCustomerArrivedStartUrl = "/orders/driverApp/orderHandle/passengerArrStart";

        // App订单-处理订单等待
        public static String requestWaitStatusUrl = "/orders/driverApp/orderHandle/handleWait";

        // App订单-处理订单完成
        public static String requestFinishOrderUrl = "/orders/driverApp/orderHandle/finishOrder";

        // App查询附近司机
        public static String requestGetNearDriverUrl = "/driver/driverApp/orderHandle/getNearDriver";

        // App获取行程路线
        public static String requestOrderJourneyUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/orders/driverApp/map/getmap";

        // App订单列表
        public static String requestOrderListUrl = "/orders/driverApp/orderInfo/getOrderList";

        // App订单完成列表详情
        public static String requestOrderDetailUrl = "/orders/driverApp/orderInfo/orderDetail";

        // App切换支付方式
        public static String requestPaymentTypeUrl = "/orders/driverApp/orderHandle/changePayType";

        // App上传行车异常
        public static String requestOrderReportUrl = "/file/driverApp/upload/orderReport";

        // App提交订单异常
        public static String requestCommitReportUrl = "/orders/driverApp/orderReport/commitReport";

        // App个人中心-获取司机数据
        public static String requestUserInformationUrl = "/driver/driverApp/driverInfo/getDriverInfoIndex";

        // App司机信息-获取司机信息
        public static String requestDriverInformationUrl = "/driver/driverApp/driverInfo/getDriverInfo";
        // App司机信息-修改手机号
        public static String requestEditDriverPhoneUrl = "/driver/driverApp/driverInfo/updateDriverTel";
        // App司机信息-修改个人信息
        public static String requestEditDriverInfoUrl = "/driver/driverApp/driverInfo/updateDriverInfo";

        // App司机信息-获取个人钱包数据
        public static String requestWalletInformationUrl = "/driver/driverApp/driverInfo/getWalletInfo";

        // App司机信息-获取收益记录
        public static String requestIncomeRecordUrl = "/driver/driverApp/driverWallet/getWalletIncomeList";

        // App司机信息-获取收益流水
        public static String requestBalanceRecordUrl = "/driver/driverApp/runningAccount/list";

        // App司机信息-获取余额列表
        public static String requestBalanceListUrl = "/driver/driverApp/driverWallet/getWalletList";

        // App司机信息-修改支付宝
        public static String requestUpdateAlipayInfoUrl = "/driver/driverApp/driverInfo/updateAlipayInfo";

        // App司机信息-添加提现信息
        public static String requestAddWithDrawInfoUrl = "/driver/driverApp/withdraw/addWithDraw";

        // App司机信息-提现记录
        public static String requestWithDrawRecordUrl = "/driver/driverApp/withdraw/list";

        // App司机信息-提现详情
        public static String requestWithDrawDetailUrl = "/driver/driverApp/withdraw/info";

        // App司机信息-生成充值订单
        public static String requestTopupAlipayUrl = "/driver/driverApp/driverTopUp/addTopUp";

        // App邀请记录-司机列表
        public static String requestInviteDriverListUrl = "/config/driverApp/invite/inviteDriverList";

        // App邀请记录-司机发展乘客详情
        public static String requestInviteDriverInfoUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/config/driverApp/inviteInfo/inviteDriverInfo";

        // App邀请记录-乘客列表
        public static String requestInvitePassengerListUrl = "/config/driverApp/invite/invitePassengerList";

        // App邀请记录-乘客发展乘客详情
        public static String requestInvitePassengerInfoUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/config/driverApp/inviteInfo/invitePassengerInfo";

        // App邀请记录-生成二维码
        public static String requestCreateWXqrcodeUrl = "/driver/driverApp/invite/createWXqrcode";

        // App获取邀请信息
        public static String requestInviteDriverUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/driver/driverApp/invite/inviteDriver/getInviteDriverIndex?inviteCode=";

        // App司机荣誉-获取司机荣誉信息
        public static String requestDriverGloryUrl = "/orders/driverApp/orderInfo/getDriverRecond";

        // App规则-列表
        public static String requestRuleListUrl = "/driver/driverApp/driverBasicRule/list";

        // App规则详情
        public static String requestRuleDetailsUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/driver/driverApp/driverBasicRule/info?id=";

        // App首页-活动页面
        public static String requestActionListUrl = "/config/driverApp/invite/getNewActivity";

        // App抢单列表
        public static String requestRushOrderListUrl = "/config/driverApp/rushOrder/list";

        // App抢单详情
        public static String requestRushOrderDetailsUrl = "/config/driverApp/rushOrder/detail";

        // App个人信息-获取今日数据
        public static String requestTodayDataUrl = "/driver/driverApp/driverInfo/getTodayData";

        // App订单-查询取消订单
        public static String requestCancelOrderListUrl = "/orders/driverApp/orderInfo/getCancelOrders";

        // App课堂-课程列表
        public static String requestDriverCourseListUrl = "/driver/driverApp/driverCourse/list";

        // App课程详情
        public static String requestCourseDetailsUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/driver/driverApp/driverCourseinfo/info?id=";

        // App系统通知-列表
        public static String requestNoticeListUrl = "/config/driverApp/msg/bulletinList";

        // App系统通知详情
        public static String requestNoticeDetailsUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/config/driverApp/msginfo/bulletinInfo?id=";

        // App查询今日核酸疫苗状态
        public static String requestHealthStatusUrl = "/driver/driverApp/epidemic/getTodayEpidemicStatus";

        // 司机上传核酸
        public static String requestHealthNucleicUrl = "/file/driverApp/upload/nucleic";

        // 司机核酸票据
        public static String requestHealthEpidemicUrl = "/file/driverApp/upload/epidemic";

        // 司机提交核酸
        public static String requestHealthNATUrl = "/driver/driverApp/epidemic/commitTodayEpidemic";

        //网页详情
        public static String requestWebDetailsUrl = BaseHuiApp.APP_SERVER_SUO_URL + "/config/driverApp/configDriverLawInfo/getDriverLaw?type=";

        //注销账号
        public static String requestCancelUserUrl = "/driver/driverApp/account/cancelDriver";



}
