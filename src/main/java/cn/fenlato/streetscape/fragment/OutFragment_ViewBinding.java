/*
 * Binds OutFragment's grid RecyclerView and refresh layout by id from the inflated view, throwing
 * IllegalStateException if either view is missing or has the wrong type. unbind nulls both fields,
 * and a second call throws because the target is already cleared.
 */
package cn.fenlato.streetscape.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenlato.streetscape.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutFragment_ViewBinding implements Unbinder {
  private OutFragment target;

  public OutFragment_ViewBinding(OutFragment target, View source) {
    this.target = target;

    target.vrList = Utils.findRequiredViewAsType(source, R.id.vrList, "field 'vrList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vrList = null;
    target.mRefreshLayout = null;
  }
}
