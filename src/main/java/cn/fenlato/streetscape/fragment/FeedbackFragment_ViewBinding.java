/*
 * Wires the sub view of a FeedbackFragment layout to the fragment's onViewClicked handler through
 * a debouncing click listener. It keeps the target and the view so that unbind can detach the
 * listener and drop both references. Calling unbind a second time throws.
 */
package cn.fenlato.streetscape.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenlato.streetscape.R;

public class FeedbackFragment_ViewBinding implements Unbinder {

  private FeedbackFragment target;

  private View subView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;


    View view;
      // Fails at bind time if the layout has no sub view, rather than later on click.
      view = Utils.findRequiredView(source, R.id.sub, "method 'onViewClicked'");
      subView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings already cleared, so a second unbind throws
    // IllegalStateException instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    subView.setOnClickListener(null);
    subView = null;
  }
}
