/*
 * Binds VRInfo items into list rows, using the item's name as the title and loading its title
 * picture through the XUI ImageLoader. Unlike HomeVrDataAdapter, every row, the last included,
 * shows its own picture.
 */
package cn.fenlato.streetscape.adapter;

import androidx.annotation.NonNull;

import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.entity.VRInfo;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class VrListAdapter extends BaseRecyclerAdapter<VRInfo> {

    /**
     * Mirrors the list handed to the base adapter; setInfos updates both together.
     */
    public List<VRInfo> infos;


    public VrListAdapter(List<VRInfo> infos) {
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
            RadiusImageView imageView = holder.findViewById(R.id.list_pic);
            holder.text(R.id.list_title, item.getName());
            ImageLoader.get().loadImage(imageView,item.getTitlePic());
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_vr_list_item;
    }
}
