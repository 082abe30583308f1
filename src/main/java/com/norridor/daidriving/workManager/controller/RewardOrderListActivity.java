/*
 * Lists the orders passed in by RewardOrderDetailsActivity. It reads the list from the intent,
 * shows each order's start time and its start and end names in a row, and opens
 * OrderCenterDetailsActivity for a tapped order. The list is read before the adapter is built
 * because the adapter keeps that exact reference.
 */
package com.norridor.daidriving.workManager.controller;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;
import com.norridor.daidriving.orderManager.controller.OrderCenterDetailsActivity;
import com.norridor.daidriving.workManager.model.RushOrderDetailsModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * "订单记录"界面
 */
@ContentView(R.layout.activity_recycler_list)
public class RewardOrderListActivity extends BaseActivity{

    @ViewInject(R.id.rv_list_layout)
    private RecyclerView rv_list;
    @ViewInject(R.id.llEmpty_bg)
    protected LinearLayout llEmpty_bg;

    /**
     * Replaced in initView by the list from the intent; this empty list exists only until then.
     */
    private List<RushOrderDetailsModel.DataBean.OrderListBean> listOrder = new ArrayList<>();
    private CommonAdapter commonAdapter;

    @Override
    public void initView(String tittle) {
        super.initView("订单记录");

        // Must run before initOrderListViews, since the adapter is built around whatever list this
        // field holds at that moment.
        listOrder = (List<RushOrderDetailsModel.DataBean.OrderListBean>)getIntent().getSerializableExtra("RewardOrderListBean");
        initOrderListViews();
        updateListViews();

    }

    private void initOrderListViews() {
        (commonAdapter = new CommonAdapter<RushOrderDetailsModel.DataBean.OrderListBean>(mContext, R.layout.item_reward_order_list, listOrder) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                RushOrderDetailsModel.DataBean.OrderListBean item =  listOrder.get(position);
                // Keeps characters 5 to 15 of the start time; the string needs at least 16
                // characters or substring throws.
                holder.setTitleText(R.id.tvRewardL_time, item.getOrderStartTime().substring(5 , 16));
                holder.setTitleText(R.id.tvRewardL_start, item.getStartName());
                holder.setTitleText(R.id.tvRewardL_end, item.getEndName());
            }
        }).setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                //订单列表详情
                RushOrderDetailsModel.DataBean.OrderListBean item = listOrder.get(position);
                Intent intent = new Intent(mContext, OrderCenterDetailsActivity.class);
                // OrderCenterDetailsActivity receives only the order id, under the OrderId key.
                intent.putExtra("OrderId", item.getOrderId());
                startActivity(intent);
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.setAdapter(commonAdapter);
    }

    private void updateListViews() {
        // Shows the empty placeholder in place of the list when no orders were passed in.
        if(listOrder.size() > 0) {
            llEmpty_bg.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
        } else {
            llEmpty_bg.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
        }
        commonAdapter.notifyDataSetChanged();
    }

}
