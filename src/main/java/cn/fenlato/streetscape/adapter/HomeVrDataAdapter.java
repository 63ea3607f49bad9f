/*
 * Binds a list of VRInfo items into a RecyclerView through the XUI BaseRecyclerAdapter, showing
 * each item's name and title picture. The final row is the exception: it swaps its picture for a
 * fixed "more" drawable, which is why the list is also kept here for its size.
 */
package cn.fenlato.streetscape.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.entity.VRInfo;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class HomeVrDataAdapter extends BaseRecyclerAdapter<VRInfo> {

    /**
     * Kept beside the base adapter's copy only so bindData can compare a position with the list
     * size; setInfos updates both together.
     */
    public List<VRInfo> infos;


    public HomeVrDataAdapter(List<VRInfo> infos) {
        this.infos = infos;
        refresh(infos);
    }

    public void setInfos(List<VRInfo> infos) {
        this.infos = infos;
        refresh(infos);
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, VRInfo item) {
        if (item != null) {
            RadiusImageView imageView = holder.findViewById(R.id.home_vr_pic);
            holder.text(R.id.home_vr_title, item.getName());
            // Both image views are toggled in each branch because holders are recycled; e.g. with
            // 5 items, position 4 hides the picture and shows "more", and a holder later reused
            // for position 0 must undo that.
            if (position == infos.size() - 1) {
                holder.visible(R.id.home_vr_pic, View.GONE);
                holder.visible(R.id.home_vr_pic_more, View.VISIBLE);
                RadiusImageView moreImageView = holder.findViewById(R.id.home_vr_pic_more);
                ImageLoader.get().loadImage(moreImageView, R.drawable.more);
            } else {
                holder.visible(R.id.home_vr_pic, View.VISIBLE);
                holder.visible(R.id.home_vr_pic_more, View.GONE);
                ImageLoader.get().loadImage(imageView, item.getTitlePic());
            }
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_home_vr_list_item;
    }
}
