/*
 * Binds the video preview screen. The constructor finds the required video view and the back, save
 * and share buttons in the source view. It stores the video view on the activity and attaches one
 * click listener to each button. unbind reverses this by clearing the activity's field, detaching
 * each listener and dropping the references. A second unbind call finds target null and throws.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class PreviewVideoActivity_ViewBinding implements Unbinder {
  private PreviewVideoActivity target;

  private View backButtonView;

  private View saveButtonView;

  private View shareButtonView;

  public PreviewVideoActivity_ViewBinding(final PreviewVideoActivity target, View source) {
    this.target = target;

    View view;
    // This must run before onCreate uses mVideoView, because the field is assigned only here; the
    // quoted text names the field in ButterKnife's missing-view error.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    backButtonView = view;
    // Each listener is given both this binding and the activity, and forwards its click to the
    // matching activity method.
    view.setOnClickListener(new PreviewBackAction(this, target));
    view = Utils.findRequiredView(source, R.id.button_save, "method 'saveToGallery'");
    saveButtonView = view;
    view.setOnClickListener(new PreviewSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_share, "method 'buttonShare'");
    shareButtonView = view;
    view.setOnClickListener(new PreviewVideoShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    PreviewVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
