/*
 * Screen titled "申诉类型" (complaint type) that shows a vertical RecyclerView of strings through
 * CommonAdapter, using item_complain_title for each row. The adapter is built over listData, so
 * rows can only come from that list.
 */
package com.norridor.daidriving.mineManager.controller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.BaseViewHolder;
import com.norridor.daidriving.CommonAdapter.CommonAdapter;
import com.norridor.daidriving.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_recycler_list)
public class ComplainTitleActivity extends BaseActivity {

    @ViewInject(R.id.rv_list_layout)
    private RecyclerView rv_list;
    private CommonAdapter adapterList;
    /**
     * Starts empty and is handed to the adapter at construction, so the rows shown depend on what
     * this list holds.
     */
    private List<String> listData = new ArrayList<>();

    @Override
    public void initView(String tittle) {
        super.initView("申诉类型");
        initListViews();
    }

    private void initListViews() {
        // convert receives the row position, so any binding added here has to read listData at
        // that index.
        adapterList = new CommonAdapter<String>(mContext, R.layout.item_complain_title, listData) {
            @Override
            public void convert(BaseViewHolder viewHolder, final int position) {
            }
        };
        adapterList.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {

            }
        });
        // The layout manager is set before the adapter; without a layout manager the RecyclerView
        // lays out no rows.
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.setAdapter(adapterList);
        // Only tells the adapter to re-read listData; it loads nothing by itself.
        adapterList.notifyDataSetChanged();
    }
}
