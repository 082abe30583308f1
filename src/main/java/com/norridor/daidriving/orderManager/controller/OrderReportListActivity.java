/*
 * Shows one order's time, start point and end point, taken from the launching intent, above a list
 * of fixed report categories. Tapping a category opens OrderReportDetailsActivity with that
 * category and the order id. The adapter and the list builder share listReport. initView creates
 * the adapter over the still-empty list. Each onResume then clears the list, rebuilds all eight
 * categories and notifies the adapter, so the rows are fresh on every return and never doubled.
 */
package com.norridor.daidriving.orderManager.controller;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.orderManager.model.OrderReportModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_order_report_list)
public class OrderReportListActivity extends BaseActivity {

    /**
     * The adapter is built over this exact list instance, so it must only be changed in place with
     * clear and add. If it were reassigned, the adapter would keep drawing the old list.
     */
    private List<OrderReportModel.ReportListBean> listReport = new ArrayList<>();
    /**
     * This is a raw type, assigned only in initTitleListView. onResume dereferences it, so the
     * adapter must be built before the first onResume.
     */
    private CommonAdapter commonAdapter;

    /**
     * These views are injected from the ContentView layout and must be bound before setOrderItem
     * writes to them.
     */
    @ViewInject(R.id.tvOrderR_time)
    private TextView tvOrderR_time;
    @ViewInject(R.id.tvOrderR_start)
    private TextView tvOrderR_start;
    @ViewInject(R.id.tvOrderR_end)
    private TextView tvOrderR_end;
    @ViewInject(R.id.rvOrder_report)
    private RecyclerView rvOrder_report;

    @Override
    public void initView(String tittle) {
        // The tittle parameter is ignored and a fixed screen title is passed to the base class
        // instead.
        super.initView("订单报备");

        // The header is filled before the list is wired. The list stays empty here until onResume
        // fills it.
        setOrderItem();
        initTitleListView();
    }

    private void setOrderItem() {
        Intent intent = getIntent();
        // A missing extra yields null here, and TextView.setText shows null as empty text, so an
        // absent value leaves its field blank.
        String timer = intent.getStringExtra("OrderTime");
        String start = intent.getStringExtra("StartName");
        String end = intent.getStringExtra("EndName");

        tvOrderR_time.setText(timer);
        tvOrderR_start.setText(start);
        tvOrderR_end.setText(end);
    }

    /*设置列表内容*/
    private void initTitleListView() {
        // The adapter is anonymous, and convert indexes listReport directly by position.
        commonAdapter = new CommonAdapter<OrderReportModel.ReportListBean>(mContext, R.layout.item_order_report, listReport) {
            @Override
            public void convert(BaseViewHolder holder, final int position) {
                OrderReportModel.ReportListBean item = listReport.get(position);
                // getIcon holds a mipmap resource id set in getReportList, not a URL or bitmap.
                holder.setImageResource(R.id.ivOrderR_image, item.getIcon());
                holder.setTitleText(R.id.tvOrderR_title, item.getTitle());
                holder.setTitleText(R.id.tvOrderR_content, item.getContent());
            }
        };
        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // The position maps one-to-one onto listReport's build order. For example,
                // position 1 is the extra-fee voucher category with its single row.
                OrderReportModel.ReportListBean item = listReport.get(position);
                Intent intent = new Intent(mContext, OrderReportDetailsActivity.class);
                // The whole category is forwarded, including its rows list, so the details screen
                // receives every sub-option with its status.
                intent.putExtra("ReportBean", item);
                // The order id is re-read from this activity's own intent on each click and
                // defaults to 0 when the launcher supplied none.
                intent.putExtra("OrderId", getIntent().getIntExtra("OrderId",0));
                startActivity(intent);
            }
        });
        // A vertical LinearLayoutManager must be set, or the RecyclerView lays out no items.
        rvOrder_report.setLayoutManager(new LinearLayoutManager(mContext));
        rvOrder_report.setAdapter(commonAdapter);
    }

    /**
     * Builds the eight categories in a fixed order: drunk passenger, extra-fee voucher, order
     * situation, complaint worries, app issues, unable to drive, wrong passenger info, and
     * customer error. Each category gets a title, a summary line, an icon and its own list of
     * named rows, and every row starts at status 0.
     */
    private void getReportList() {
        // This method runs on every onResume. Without clearing first, the second resume would show
        // 16 entries instead of 8.
        listReport.clear();
        OrderReportModel.ReportListBean model0 = new OrderReportModel.ReportListBean();
        model0.setTitle("乘客酒醉不醒处理报备");
        model0.setContent("朋友过来接、客人让我走、车内陪伴");
        // Most categories share this icon. Only the complaint, app, unable-to-drive and customer
        // categories use their own mipmap.
        model0.setIcon(R.mipmap.ic_report_order);

        List<OrderReportModel.ReportListBean.RowsBean> listRow0 = new ArrayList<>();
        OrderReportModel.ReportListBean.RowsBean rowsBean01 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean01.setName("一直陪客人直到醒来");
        rowsBean01.setStatus(0);
        listRow0.add(rowsBean01);
        OrderReportModel.ReportListBean.RowsBean rowsBean02 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean02.setName("客人的亲人/朋友过来");
        rowsBean02.setStatus(0);
        listRow0.add(rowsBean02);
        OrderReportModel.ReportListBean.RowsBean rowsBean03 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean03.setName("客人独自在车内让我走");
        rowsBean03.setStatus(0);
        listRow0.add(rowsBean03);
        OrderReportModel.ReportListBean.RowsBean rowsBean04 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean04.setName("报警或将客人送到派出所");
        rowsBean04.setStatus(0);
        listRow0.add(rowsBean04);
        OrderReportModel.ReportListBean.RowsBean rowsBean05 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean05.setName("其他情况");
        rowsBean05.setStatus(0);
        listRow0.add(rowsBean05);

        // The rows are attached before the category is appended, so the item is complete when the
        // adapter can read it.
        model0.setRows(listRow0);
        listReport.add(model0);

        OrderReportModel.ReportListBean model1 = new OrderReportModel.ReportListBean();
        model1.setIcon(R.mipmap.ic_report_order);
        model1.setTitle("附加费凭证上传");
        model1.setContent("垫付车费、加油费、路桥费等支付凭证");

        List<OrderReportModel.ReportListBean.RowsBean> listRow1 = new ArrayList<>();
        OrderReportModel.ReportListBean.RowsBean rowsBean11 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean11.setName("上传额外费用凭证");
        rowsBean11.setStatus(0);
        listRow1.add(rowsBean11);

        // This category has exactly one row, so its rows list has size 1.
        model1.setRows(listRow1);
        listReport.add(model1);

        OrderReportModel.ReportListBean model2 = new OrderReportModel.ReportListBean();
        model2.setIcon(R.mipmap.ic_report_order);
        model2.setTitle("订单情况报备");
        model2.setContent("变更目的地、路程较短、中途送朋友等");

        List<OrderReportModel.ReportListBean.RowsBean> listRow2 = new ArrayList<>();
        OrderReportModel.ReportListBean.RowsBean rowsBean21 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean21.setName("客人要求变更目的地");
        rowsBean21.setStatus(0);
        listRow2.add(rowsBean21);
        OrderReportModel.ReportListBean.RowsBean rowsBean22 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean22.setName("路程 较短");
        rowsBean22.setStatus(0);
        listRow2.add(rowsBean22);
        OrderReportModel.ReportListBean.RowsBean rowsBean23 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean23.setName("中途送朋友");
        rowsBean23.setStatus(0);
        listRow2.add(rowsBean23);
        OrderReportModel.ReportListBean.RowsBean rowsBean24 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean24.setName("多次接到同一客人");
        rowsBean24.setStatus(0);
        listRow2.add(rowsBean24);

        model2.setRows(listRow2);
        listReport.add(model2);

        OrderReportModel.ReportListBean model3 = new OrderReportModel.ReportListBean();
        // This is the first category with a different icon, so rows from here use their own
        // mipmaps.
        model3.setIcon(R.mipmap.ic_report_safe);
        model3.setTitle("担心客人投诉");
        model3.setContent("担心客人质疑订单费用、可能产生违章等");

        List<OrderReportModel.ReportListBean.RowsBean> listRow3 = new ArrayList<>();
        OrderReportModel.ReportListBean.RowsBean rowsBean31 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean31.setName("担心客人质疑费用");
        rowsBean31.setStatus(0);
        listRow3.add(rowsBean31);
        OrderReportModel.ReportListBean.RowsBean rowsBean32 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean32.setName("可能产生违章/事故");
        rowsBean32.setStatus(0);
        listRow3.add(rowsBean32);
        OrderReportModel.ReportListBean.RowsBean rowsBean33 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean33.setName("担心客人找不到车");
        rowsBean33.setStatus(0);
        listRow3.add(rowsBean33);
        OrderReportModel.ReportListBean.RowsBean rowsBean34 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean34.setName("车门/车床/车灯/车钥匙报备");
        rowsBean34.setStatus(0);
        listRow3.add(rowsBean34);
        OrderReportModel.ReportListBean.RowsBean rowsBean35 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean35.setName("接错客人");
        rowsBean35.setStatus(0);
        listRow3.add(rowsBean35);
        // The rows are attached and appended in the same order as in the earlier categories, which
        // keeps list positions stable.
        model3.setRows(listRow3);
        listReport.add(model3);

        OrderReportModel.ReportListBean model4 = new OrderReportModel.ReportListBean();
        model4.setIcon(R.mipmap.ic_report_location);
        model4.setTitle("司机端软件问题");
        model4.setContent("导航问题、软件问题");

        List<OrderReportModel.ReportListBean.RowsBean> listRow4 = new ArrayList<>();
        OrderReportModel.ReportListBean.RowsBean rowsBean41 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean41.setName("导航规划路径不合理");
        rowsBean41.setStatus(0);
        listRow4.add(rowsBean41);
        OrderReportModel.ReportListBean.RowsBean rowsBean42 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean42.setName("导航预估时间不准");
        rowsBean42.setStatus(0);
        listRow4.add(rowsBean42);
        OrderReportModel.ReportListBean.RowsBean rowsBean43 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean43.setName("软件出问题");
        rowsBean43.setStatus(0);
        listRow4.add(rowsBean43);
        // This is position 4 in listReport, with three rows.
        model4.setRows(listRow4);
        listReport.add(model4);

        OrderReportModel.ReportListBean model5 = new OrderReportModel.ReportListBean();
        model5.setIcon(R.mipmap.ic_report_face);
        model5.setTitle("特殊情况无法代驾");
        model5.setContent("代步车故障、身体不适、特殊车辆");

        List<OrderReportModel.ReportListBean.RowsBean> listRow5 = new ArrayList<>();
        OrderReportModel.ReportListBean.RowsBean rowsBean51 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean51.setName("代步车故障/设备没电");
        rowsBean51.setStatus(0);
        listRow5.add(rowsBean51);
        OrderReportModel.ReportListBean.RowsBean rowsBean52 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean52.setName("身体不适");
        rowsBean52.setStatus(0);
        listRow5.add(rowsBean52);
        OrderReportModel.ReportListBean.RowsBean rowsBean53 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean53.setName("特殊车辆无法代驾");
        rowsBean53.setStatus(0);
        listRow5.add(rowsBean53);
        // This is position 5 in listReport, with three rows.
        model5.setRows(listRow5);
        listReport.add(model5);

        /*客人信息异常上报*/
        OrderReportModel.ReportListBean model6 = new OrderReportModel.ReportListBean();
        model6.setIcon(R.mipmap.ic_report_order);
        model6.setTitle("乘客信息填写错误报备");
        model6.setContent("乘客信息不准确及时报备");

        List<OrderReportModel.ReportListBean.RowsBean> listRow6 = new ArrayList<>();
        OrderReportModel.ReportListBean.RowsBean rowsBean61 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean61.setName("乘客性别上报错误");
        rowsBean61.setStatus(0);
        listRow6.add(rowsBean61);
        OrderReportModel.ReportListBean.RowsBean rowsBean62 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean62.setName("乘客车型上报错误");
        rowsBean62.setStatus(0);
        listRow6.add(rowsBean62);
        OrderReportModel.ReportListBean.RowsBean rowsBean63 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean63.setName("其他");
        rowsBean63.setStatus(0);
        listRow6.add(rowsBean63);
        // This is position 6 in listReport, with three rows.
        model6.setRows(listRow6);
        listReport.add(model6);

        /*客人问题报备*/
        OrderReportModel.ReportListBean model7 = new OrderReportModel.ReportListBean();
        model7.setIcon(R.mipmap.ic_report_customer);
        model7.setTitle("客人问题报备");
        model7.setContent("客人下错订单");

        List<OrderReportModel.ReportListBean.RowsBean> listRow7 = new ArrayList<>();
        OrderReportModel.ReportListBean.RowsBean rowsBean71 = new OrderReportModel.ReportListBean.RowsBean();
        rowsBean71.setName("客人下错单");
        rowsBean71.setStatus(0);
        listRow7.add(rowsBean71);
        // This is position 7 and the final category, so listReport ends with size 8.
        model7.setRows(listRow7);
        listReport.add(model7);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilding here rather than once in initView means any change made to the shared beans
        // while another screen was open is discarded on return.
        getReportList();
        // The list was mutated in place, so the adapter must be told explicitly to redraw all
        // rows.
        commonAdapter.notifyDataSetChanged();
    }
}
