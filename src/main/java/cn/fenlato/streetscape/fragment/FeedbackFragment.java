/*
 * Shows the feedback page: a title bar with the feedback heading on the app's primary colour, the
 * fragment_feedback layout, and a submit button. Tapping submit only shows a success toast and
 * pops this page off the stack; the shown code sends no entered text anywhere.
 */
package cn.fenlato.streetscape.fragment;

import android.view.View;

import butterknife.OnClick;

import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.core.BaseFragment;
import cn.fenlato.streetscape.utils.XToastUtils;

import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 反馈
 */
@Page(anim = CoreAnim.none)
public class FeedbackFragment extends BaseFragment {

    @Override
    protected TitleBar initTitle() {

        // Reuses the base title bar so its back behaviour stays, then changes only the centre text
        // and background.
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("意见反馈");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initViews() {

    }

    /**
     * SingleClick drops repeated taps, so a double tap cannot show the toast twice or pop two
     * pages.
     */
    @OnClick(R.id.sub)
    @SingleClick
    public void onViewClicked(View view) {

        if(view.getId()==R.id.sub){
            XToastUtils.success("提交成功，感谢您的反馈！");
            popToBack();
        }
    }
}
