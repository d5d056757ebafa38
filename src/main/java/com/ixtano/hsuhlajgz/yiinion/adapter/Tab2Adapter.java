/*
 * Binds each DataModel to one item_tab2 row by setting its title text and loading its picture.
 */
package com.ixtano.hsuhlajgz.yiinion.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.entity.DataModel;

import java.util.List;

/**
 * The articles of the tools tab: title and picture.
 */
public class Tab2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Tab2Adapter(List<DataModel> data) {
        super(R.layout.item_tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.title, item.title);
        // Glide loads the picture asynchronously and ties the request to the adapter's context, so
        // a slow image never blocks binding the row.
        Glide.with(getContext()).load(item.image).into((ImageView) holder.getView(R.id.image));
    }
}
