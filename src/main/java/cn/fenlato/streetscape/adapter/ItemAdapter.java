/*
 * Shows map search results (PoiInfo) in a RecyclerView, one row per result with its name and, when
 * present, its address. updateData swaps in a new list and redraws. Each bound row gets a click
 * handler that forwards to an AdapterView.OnItemClickListener set by the caller, which can map the
 * reported position back to a PoiInfo through getItemSuggestInfo.
 */
package cn.fenlato.streetscape.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenlato.streetscape.R;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

//重要的适配器   搜索地址返回的对象PoiInfo  的适配数据
public class ItemAdapter extends RecyclerView.Adapter {

    /**
     * Null until a list arrives; every reader checks for null, so an adapter built with the
     * no-argument constructor shows zero rows.
     */
    private List<PoiInfo> infos = null;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public ItemAdapter() {}

    public ItemAdapter(List<PoiInfo> infos) {
        this.infos = infos;
    }

    /**
     * Returns null instead of throwing for a negative or too large position, or before any list is
     * set, so callers must check the result.
     */
    public PoiInfo getItemSuggestInfo(int position) {
        if (position < 0 || infos == null || position >= infos.size()) {
            return null;
        }
        return infos.get(position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemListener) {
        this.mOnItemClickListener = itemListener;
    }

    /**
     * A null list is ignored and the previous rows stay on screen; any other list, even an empty
     * one, replaces the old one and triggers a full redraw.
     */
    public void updateData(List<PoiInfo> infos) {
        if (infos == null) {
            return;
        }
        this.infos = infos;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once at creation so binding does not repeat findViewById lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        public View mLocateImg, mItemView;
        public TextView mPoiNamePreFix, mPoiName, mPoiAddress;
        public PoiInfo mSuggestInfo = null;
        //item_layout控件的初始化
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            mLocateImg = itemView.findViewById(R.id.imgLocate);
            mPoiNamePreFix = itemView.findViewById(R.id.namePrefix);
            mPoiName = itemView.findViewById(R.id.poiResultName);
            mPoiAddress = itemView.findViewById(R.id.poiAddress);
        }

        public void setSuggestInfo(PoiInfo info) {
            mSuggestInfo = info;
        }
    }

    //在onCreate中初始化控件，把 view对象初始化给 ViewHolder对象
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_city_rgc_item, parent, false);
        return new MyViewHolder(view);

    }

    //实现onBindViewHolder方法，在onBindViewHolder中为控件赋值，根据
    //holder和position把信息放置到 RecyclerView中
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (infos == null) {
            return;
        }
        if (position < 0 || position >= infos.size()) {
            return;
        }
        MyViewHolder mHolder = (MyViewHolder) holder;
        if (mHolder == null) {
            return;
        }
        PoiInfo info = infos.get(position);
        if (info == null) {
            return;
        }
        // Set anew on every bind, replacing the listener left from the holder's previous item.
        mHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) {
                    return;
                }
                // Read at click time rather than captured at bind time, so it reflects the row's
                // current place in the adapter.
                int pos = holder.getAdapterPosition();
                long itemId = holder.getItemId();
                //点击条目时，返回的是一个对象，通过对象再做操作
                mOnItemClickListener.onItemClick(null, mHolder.mItemView, pos, itemId);
            }
        });
        mHolder.setSuggestInfo(info);
        mHolder.mPoiName.setText(info.getName());
        // A null or empty address hides the address view instead of leaving a blank line.
        if (!TextUtils.isEmpty(info.getAddress())) {
            mHolder.mPoiAddress.setText(info.getAddress());
            mHolder.mPoiAddress.setVisibility(View.VISIBLE);
        } else {
            mHolder.mPoiAddress.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

}
