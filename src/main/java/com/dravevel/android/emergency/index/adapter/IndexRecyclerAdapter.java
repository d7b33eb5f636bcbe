/*
 * Shows each ResourceCountEntity as one item_index_resource row with its name and total.
 */
package com.dravevel.android.emergency.index.adapter;

import android.content.Context;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

import java.util.List;

/**
 * 首页资源统计:一行一类资源
 */
public class IndexRecyclerAdapter extends BaseQuickAdapter<ResourceCountEntity, BaseViewHolder> {

    public IndexRecyclerAdapter(Context context, List<ResourceCountEntity> list) {
        // The list is handed to the base adapter, which holds it as the adapter's data.
        super(R.layout.item_index_resource, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceCountEntity item) {
        helper.setText(R.id.item_resource_name, item.getName());
        // The int total is turned into text, so 0 shows as "0".
        helper.setText(R.id.item_resource_total, String.valueOf(item.getTotal()));
    }
}
