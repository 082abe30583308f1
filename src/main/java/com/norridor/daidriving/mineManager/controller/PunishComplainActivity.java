/*
 * Lists punishment records with complaint actions. Two fixed entries are bound by position only.
 * The first row shows the complain button, which opens ComplainActivity. Later rows show the other
 * button, which opens PunishmentActivity with TypeFrom 1. Tapping anywhere else on a row opens
 * PunishmentActivity with TypeFrom 0.
 */
package com.norridor.daidriving.mineManager.controller;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseListRefreshActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;

/**
 * Description：处罚与申诉列表 - PunishComplainActivity
 */

@ContentView(R.layout.activity_recycler_refresh)
public class PunishComplainActivity extends BaseListRefreshActivity {

    private CommonAdapter adapterList;
    private List<String> listData = new ArrayList<>();

    @Override
    public void initView(String tittle) {
        super.initView("处罚与申诉");
        initListViews();
    }

    /**
     * The two list values are never read in convert; only the item count and each row's position
     * decide what a row shows.
     */
    private void initListViews() {
        listData.add("1");
        listData.add("1");

        adapterList = new CommonAdapter<String>(mContext, R.layout.item_punishment, listData) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                // Both buttons have their visibility set on every bind, because a recycled holder
                // may still carry the state of its earlier row.
                if (position == 0) {
                    holder.setVisibility(R.id.tvPunishment_complain, View.VISIBLE);
                    holder.setVisibility(R.id.tvPunishment_noComplain, View.GONE);
                } else {
                    holder.setVisibility(R.id.tvPunishment_complain, View.GONE);
                    holder.setVisibility(R.id.tvPunishment_noComplain, View.VISIBLE);
                }
                // Listeners are attached to both buttons on every bind, but only the visible one
                // can be tapped.
                holder.setOnClickListener(R.id.tvPunishment_complain, new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Intent intent = new Intent(mContext, ComplainActivity.class);
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.tvPunishment_noComplain, new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Intent intent = new Intent(mContext, PunishmentActivity.class);
                        intent.putExtra("TypeFrom", 1);
                        startActivity(intent);
                    }
                });
            }
        };
        // Any tap on a row outside the two buttons opens the details screen with TypeFrom 0, which
        // keeps its default layout.
        adapterList.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, PunishmentActivity.class);
                intent.putExtra("TypeFrom", 0);
                startActivity(intent);
            }
        });

        recycler_View.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_View.setAdapter(adapterList);
        adapterList.notifyDataSetChanged();
    }
}
