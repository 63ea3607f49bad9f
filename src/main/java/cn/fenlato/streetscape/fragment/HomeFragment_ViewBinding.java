/*
 * Wires HomeFragment's views and click handling to an inflated view tree using ButterKnife. The
 * constructor looks up each view by resource id, stores seven typed views into fields of the
 * fragment, and attaches a debouncing listener to eleven views. Each listener forwards to
 * target.onViewClicked with the clicked view, so that one method tells them apart by id. Each
 * clicked view is also kept in a field here so that unbind can detach its listener. unbind runs
 * once after the constructor: it clears the fragment's view fields and every listener, and a
 * second call throws.
 */
package cn.fenlato.streetscape.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenlato.streetscape.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other View fields below do
   * the same for their views.
   */
  private View ibLargeClick;

  private View ibSmallClick;

  private View ibTrafficClick;

  private View ibStreetClick;

  private View searchPoiClick;

  private View ibLocClick;

  private View ibVrClick;

  private View inPanoClick;

  private View goNaviClick;

  private View ibMaptypeClick;

  private View settingClick;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent
    // from source, so a layout missing a bound view fails here rather than on first click.
    view = Utils.findRequiredView(source, R.id.ib_large, "field 'ib_large' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageButton; the same view object then receives
    // the listener below.
    target.ib_large = Utils.castView(view, R.id.ib_large, "field 'ib_large'", ImageButton.class);
    ibLargeClick = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts after a
    // handled click has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method with the clicked view as p0, so the handler
        // has to branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_small, "field 'ib_small' and method 'onViewClicked'");
    target.ib_small = Utils.castView(view, R.id.ib_small, "field 'ib_small'", ImageButton.class);
    ibSmallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_traffic, "field 'ib_traffic' and method 'onViewClicked'");
    target.ib_traffic = Utils.castView(view, R.id.ib_traffic, "field 'ib_traffic'", ImageButton.class);
    ibTrafficClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_street, "field 'ib_street' and method 'onViewClicked'");
    target.ib_street = Utils.castView(view, R.id.ib_street, "field 'ib_street'", ImageButton.class);
    ibStreetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a field only, with no listener; the clickable goNavi view further down has a
    // different id.
    target.cvGoNaviView = Utils.findRequiredViewAsType(source, R.id.goNaviView, "field 'cvGoNaviView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.searchPoi, "field 'searchPoi' and method 'onViewClicked'");
    // searchPoi is both a CardView field and a click source, like the image buttons above.
    target.searchPoi = Utils.castView(view, R.id.searchPoi, "field 'searchPoi'", CardView.class);
    searchPoiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only stored for the fragment to fill and gets no listener here.
    target.hotVrList = Utils.findRequiredViewAsType(source, R.id.hotVrList, "field 'hotVrList'", RecyclerView.class);
    // From here on, views are bound for clicks only: the description names just the method and the
    // fragment gets no field, so these listener fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.ib_loc, "method 'onViewClicked'");
    ibLocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_vr, "method 'onViewClicked'");
    ibVrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inPano, "method 'onViewClicked'");
    inPanoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goNavi, "method 'onViewClicked'");
    goNaviClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_maptype, "method 'onViewClicked'");
    ibMaptypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    settingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Checked before anything is cleared, so a second unbind fails at once instead of calling
    // methods on the already nulled click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object lives on; fragment code must not use these fields after unbind.
    target.ib_large = null;
    target.ib_small = null;
    target.ib_traffic = null;
    target.ib_street = null;
    target.cvGoNaviView = null;
    target.searchPoi = null;
    target.hotVrList = null;

    // Each listener is removed before its field is dropped, because the anonymous listener holds
    // the fragment as target and would otherwise keep it reachable from the view.
    ibLargeClick.setOnClickListener(null);
    ibLargeClick = null;
    ibSmallClick.setOnClickListener(null);
    ibSmallClick = null;
    ibTrafficClick.setOnClickListener(null);
    ibTrafficClick = null;
    ibStreetClick.setOnClickListener(null);
    ibStreetClick = null;
    searchPoiClick.setOnClickListener(null);
    searchPoiClick = null;
    ibLocClick.setOnClickListener(null);
    ibLocClick = null;
    ibVrClick.setOnClickListener(null);
    ibVrClick = null;
    inPanoClick.setOnClickListener(null);
    inPanoClick = null;
    goNaviClick.setOnClickListener(null);
    goNaviClick = null;
    ibMaptypeClick.setOnClickListener(null);
    ibMaptypeClick = null;
    settingClick.setOnClickListener(null);
    settingClick = null;
  }
}
