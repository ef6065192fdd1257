/*
 * Binds ManualGifActivity's views and click handlers from an inflated layout and releases them in
 * unbind. The constructor fills nine view fields and attaches click listeners to the don't-show,
 * filter-toggle, back and done views, keeping each of those views so unbind can detach its
 * listener. unbind may run only once: it clears the target, nulls the fields and removes the
 * listeners.
 */
package com.galdero.vintagemovies;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ezandroid.ezfilter.core.environment.TextureFitView;

public class ManualGifActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any second unbind throw.
   */
  private ManualGifActivity target;

  private View viewDontShow;

  private View viewHideFilter;

  private View viewBack;

  private View viewDone;

  public ManualGifActivity_ViewBinding(final ManualGifActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when an id is missing from the layout, naming
    // the field from the description string.
    target.mTutorialView = Utils.findRequiredView(source, R.id.tutorial, "field 'mTutorialView'");
    target.mPreviewButton = Utils.findRequiredViewAsType(source, R.id.button_preview, "field 'mPreviewButton'", ImageButton.class);
    target.mRenderView = Utils.findRequiredViewAsType(source, R.id.render_view, "field 'mRenderView'", TextureFitView.class);
    target.mSettingLayout = Utils.findRequiredView(source, R.id.layout_setting, "field 'mSettingLayout'");
    target.mEffectSettingLayout = Utils.findRequiredView(source, R.id.layout_effect_setting, "field 'mEffectSettingLayout'");
    target.mArrowImage = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'mArrowImage'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleText'", TextView.class);
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mLoadingProgressBar'", ProgressBar.class);
    target.mFrameLayout = Utils.findRequiredView(source, R.id.layout_frame, "field 'mFrameLayout'");
    // Each clickable view is kept in its own field so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.button_dont_show, "method 'dontshowAgain'");
    viewDontShow = view;
    view.setOnClickListener(new DontShowClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.layout_hide_filter, "method 'showHideFilter'");
    viewHideFilter = view;
    view.setOnClickListener(new ShowHideFilterClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.button_done, "method 'saveImage'");
    viewDone = view;
    view.setOnClickListener(new SaveImageClickListener(this,target));
  }

  @Override
  public void unbind() {
    ManualGifActivity target = this.target;
    // The target is cleared first, so any later unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTutorialView = null;
    target.mPreviewButton = null;
    target.mRenderView = null;
    target.mSettingLayout = null;
    target.mEffectSettingLayout = null;
    target.mArrowImage = null;
    target.mTitleText = null;
    target.mLoadingProgressBar = null;
    target.mFrameLayout = null;

    // Listeners hold this binding and the activity, so removing them drops those references from
    // the views.
    viewDontShow.setOnClickListener(null);
    viewDontShow = null;
    viewHideFilter.setOnClickListener(null);
    viewHideFilter = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
