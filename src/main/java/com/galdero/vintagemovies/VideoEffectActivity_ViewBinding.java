/*
 * Binds VideoEffectActivity's views and click handlers through ButterKnife. The constructor looks
 * up each required view by id, stores it on the activity and wires five clickable views to
 * listener objects; unbind reverses this. The activity's view fields are set only between
 * construction and unbind.
 */
package com.galdero.vintagemovies;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ezandroid.ezfilter.core.environment.SurfaceFitView;

public class VideoEffectActivity_ViewBinding implements Unbinder {
  private VideoEffectActivity target;

  private View hideButtonView;

  private View hideFilterLayoutView;

  private View modeButtonView;

  private View doneButtonView;

  private View backButtonView;

  /**
   * Each findRequired call throws if the id is absent from source; the quoted description names
   * the field or method in that error message.
   */
  public VideoEffectActivity_ViewBinding(final VideoEffectActivity target, View source) {
    this.target = target;

    View view;
    target.mEffectSettingLayout = Utils.findRequiredView(source, R.id.layout_effect_setting, "field 'mEffectSettingLayout'");
    target.mRenderView = Utils.findRequiredViewAsType(source, R.id.render_view, "field 'mRenderView'", SurfaceFitView.class);
    // The hide button is both a field and a click target, so it is looked up once and then cast to
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.button_hide, "field 'mHideButton' and method 'hideFilters'");
    target.mHideButton = Utils.castView(view, R.id.button_hide, "field 'mHideButton'", ImageButton.class);
    hideButtonView = view;
    view.setOnClickListener(new HideFiltersClickListener(this, target));
    // The hide-filter layout is stored as a plain View and reused as the click target.
    target.mHideFilterLayout = view = Utils.findRequiredView(source, R.id.layout_hide_filter, "field 'mHideFilterLayout' and method 'showHideFilter'");
    hideFilterLayoutView = view;
    view.setOnClickListener(new VideoEffectFilterToggleListener(this, target));
    target.mEffectList = Utils.findRequiredViewAsType(source, R.id.list_effects, "field 'mEffectList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_mode, "method 'showModeDialog'");
    modeButtonView = view;
    view.setOnClickListener(new VideoEffectModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_done, "method 'done'");
    doneButtonView = view;
    view.setOnClickListener(new VideoEffectDoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    backButtonView = view;
    view.setOnClickListener(new VideoEffectBackListener(this, target));
  }

  /**
   * Works only once: a second call finds target null and throws. Activity fields are nulled and
   * each listener is detached before the view references are dropped, so the views no longer reach
   * the listeners or the activity.
   */
  @Override
  public void unbind() {
    VideoEffectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEffectSettingLayout = null;
    target.mRenderView = null;
    target.mHideButton = null;
    target.mHideFilterLayout = null;
    target.mEffectList = null;

    hideButtonView.setOnClickListener(null);
    hideButtonView = null;
    hideFilterLayoutView.setOnClickListener(null);
    hideFilterLayoutView = null;
    modeButtonView.setOnClickListener(null);
    modeButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
