/*
 * Lists VR entries in a two-column paged grid with pull-to-refresh and load-more, and opens an
 * entry's link on tap, gated by a rewarded ad when free views are used up. initViews sets up the
 * presenter, adapter and three listeners before asking for page 1. Presenter replies come in
 * through success and failed, which both defer to the handler so the adapter and the page counter
 * change on one thread. The code is the same as InFragment apart from the second argument given to
 * panoPresenter.vrList, which is 2 here.
 */
package cn.fenlato.streetscape.fragment;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.adapter.VrListAdapter;
import cn.fenlato.streetscape.base.Constant;
import cn.fenlato.streetscape.base.UserConstant;
import cn.fenlato.streetscape.core.BaseFragment;
import cn.fenlato.streetscape.core.PangleRewardAd;
import cn.fenlato.streetscape.entity.VRInfo;
import cn.fenlato.streetscape.presenter.PanoPresenter;
import cn.fenlato.streetscape.presenter.view.IPanoView;
import cn.fenlato.streetscape.utils.Utils;
import cn.fenlato.streetscape.utils.XToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none)
public class OutFragment extends BaseFragment implements IPanoView {

    @BindView(R.id.vrList)
    RecyclerView vrList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shared paging cursor: raised by load-more, reset to 1 by refresh, and lowered again on an
     * empty later page or a failure.
     */
    private int page = 1;
    VrListAdapter vrListAdapter;
    PanoPresenter panoPresenter;
    PangleRewardAd rewardAd;

    /**
     * Bound to the constructing thread's Looper since none is given; every adapter change made
     * from results passes through here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A null result is ignored, leaving both the list and page unchanged.
            if (msg.obj != null) {
                List<VRInfo> list = (List) msg.obj;
                if (page == 1) {
                    // 刷新
                    vrListAdapter.refresh(list);
                } else {
                    if (list.size() == 0) {
                        // Rolls back the page++ done before the request so the same page is tried
                        // on the next load-more; for example 2 to 3, empty reply, back to 2.
                        page--;
                    } else {
                        // 加载更多
                        vrListAdapter.loadMore(list);
                    }
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vr_list;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        panoPresenter = new PanoPresenter(this);
        WidgetUtils.initGridRecyclerView(vrList, 2, 0);
        List<VRInfo> vrInfos = new ArrayList<>();
        vrListAdapter = new VrListAdapter(vrInfos);
        vrList.setAdapter(vrListAdapter);
        // After a 100 ms delay page 1 is requested and page reset; the reset happens after the
        // call but before the reply is handled, because replies reach the adapter only through the
        // handler queue on this same thread.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            loadData(1);
            page = 1;
            mRefreshLayout.resetNoMoreData();
            mRefreshLayout.setEnableLoadMore(true);
            refreshLayout.finishRefresh();
        }, 100));
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request so the handler sees a value above 1 and
                // appends instead of replacing.
                page++;
                loadData(page);
                // Ends the footer animation immediately; the data arrives later through success or
                // failed.
                refreshLayout.finishLoadMore(true);
            }
        });
        rewardAd = new PangleRewardAd();
        vrListAdapter.setOnItemClickListener((view, info, position) -> {
            Constant.vrState = true;
            //判断广告情况
            if (checkAdState()) {
                // Only when ads are checked and free views are at zero or below does the tap go
                // through the confirm dialog; otherwise the link opens straight away.
                if (UserConstant.freeTime <= 0) {
                    DialogLoader.getInstance().showConfirmDialog(getContext(), "您的观看次数已经用完，去看一个视频广告可获得3次观看机会。", getString(R.string.ad_lab_yes),
                            (dialog, which) -> {
                                dialog.dismiss();
                                rewardAd.initAd(getActivity(), 2, info.getLink());
                            }, getString(R.string.ad_lab_no),
                            (dialog, which) -> {
                                dialog.dismiss();
                            });
                } else {
                    // Flagged before opening, matching the branch without ad checks below.
                    UserConstant.isConsume = true;
                    Utils.goWeb(getActivity(), info.getLink());
                }
            }else{
                UserConstant.isConsume = true;
                Utils.goWeb(getActivity(), info.getLink());
            }
        });
        loadData(1);
    }

    private void loadData(int page) {
        // 获取数据
        panoPresenter.vrList(page, 2);
    }

    @Override
    public void success(int state, Object obj) {
        // The state code is not used; whatever obj is, it is forwarded unchanged.
        Message message = new Message();
        message.obj = obj;
        handler.sendMessage(message);
    }

    @Override
    public void failed(String msg) {
        // A failed load-more gives back its page, while a failed first page leaves page at 1, so
        // the counter never drops below it.
        handler.post(() -> {
            if (page > 1) {
                --page;
            }
            XToastUtils.error(msg);
        });
    }
}
