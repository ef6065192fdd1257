/*
 * Binds the activity's view fields to views found by id in the source view and attaches debounced
 * click listeners that call the activity's mic, filter toggle, back and tutorial-dismiss methods.
 * unbind reverses this once: it clears every field it set and removes the listeners. The flash and
 * camera-switch buttons are only looked up here; their listeners are set in the activity's
 * onCreate.
 */
package com.galdero.vintagemovies;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ezandroid.ezfilter.core.environment.SurfaceFitView;

public class Camera2FilterActivity_ViewBinding implements Unbinder {
  private Camera2FilterActivity target;

  private View micView;

  private View hideFilterView;

  private View backView;

  private View dontShowView;

  public Camera2FilterActivity_ViewBinding(final Camera2FilterActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, with the quoted field text used in the error
    // message.
    target.mRecordButton = Utils.findRequiredViewAsType(source, R.id.toggleRecording_button, "field 'mRecordButton'", ImageButton.class);
    target.mEffectList = Utils.findRequiredViewAsType(source, R.id.list_effects, "field 'mEffectList'", RecyclerView.class);
    target.mRotateCameraButton = Utils.findRequiredViewAsType(source, R.id.rotatecamera_button, "field 'mRotateCameraButton'", ImageButton.class);
    target.mDurationText = Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'mDurationText'", TextView.class);
    target.mRecordingImage = Utils.findRequiredViewAsType(source, R.id.image_recording, "field 'mRecordingImage'", ImageView.class);
    target.mFlashButton = Utils.findRequiredViewAsType(source, R.id.flash_button, "field 'mFlashButton'", ImageButton.class);
    target.mTutorialView = Utils.findRequiredView(source, R.id.tutorial, "field 'mTutorialView'");
    // This one view is both stored in a field and wired to a method, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.button_mic, "field 'mMicButton' and method 'micOnOff'");
    target.mMicButton = Utils.castView(view, R.id.button_mic, "field 'mMicButton'", ImageButton.class);
    micView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.micOnOff();
      }
    });
    target.mEffectSettingLayout = Utils.findRequiredView(source, R.id.layout_effect_setting, "field 'mEffectSettingLayout'");
    target.mArrowImage = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'mArrowImage'", ImageView.class);
    target.mRenderView = Utils.findRequiredViewAsType(source, R.id.render_view, "field 'mRenderView'", SurfaceFitView.class);
    view = Utils.findRequiredView(source, R.id.layout_hide_filter, "field 'mHideFilterLayout' and method 'showHideFilter'");
    target.mHideFilterLayout = view;
    hideFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHideFilter();
      }
    });
    // Only a method is bound here, so the view is kept in backView just so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_dont_show, "method 'dontshowAgain'");
    dontShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dontshowAgain();
      }
    });
  }

  @Override
  public void unbind() {
    Camera2FilterActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordButton = null;
    target.mEffectList = null;
    target.mRotateCameraButton = null;
    target.mDurationText = null;
    target.mRecordingImage = null;
    target.mFlashButton = null;
    target.mTutorialView = null;
    target.mMicButton = null;
    target.mEffectSettingLayout = null;
    target.mArrowImage = null;
    target.mRenderView = null;
    target.mHideFilterLayout = null;

    // Detaching the listeners drops their references to the activity held through target.
    micView.setOnClickListener(null);
    micView = null;
    hideFilterView.setOnClickListener(null);
    hideFilterView = null;
    backView.setOnClickListener(null);
    backView = null;
    dontShowView.setOnClickListener(null);
    dontShowView = null;
  }
}
