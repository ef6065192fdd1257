/*
 * Binds the image preview screen. The constructor finds the required image view and the back, save
 * and share buttons in the source view. It stores the image view on the activity and attaches one
 * click listener to each button. unbind reverses this by clearing the activity's field, detaching
 * each listener and dropping the references. A second unbind call finds target null and throws.
 */
package com.galdero.vintagemovies;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PreviewImageAndGifActivity_ViewBinding implements Unbinder {
  private PreviewImageAndGifActivity target;

  private View backButtonView;

  private View saveButtonView;

  private View shareButtonView;

  public PreviewImageAndGifActivity_ViewBinding(final PreviewImageAndGifActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw when the id is absent from source, and the quoted
    // text names the field or method in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    backButtonView = view;
    // Each listener is given both this binding and the activity, and forwards its click to the
    // activity.
    view.setOnClickListener(new PreviewBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_save, "method 'saveToGallery'");
    saveButtonView = view;
    view.setOnClickListener(new ImageSaveListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_share, "method 'buttonShare'");
    shareButtonView = view;
    view.setOnClickListener(new ImageShareListener(this, target));
  }

  @Override
  public void unbind() {
    PreviewImageAndGifActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
