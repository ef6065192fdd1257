/*
 * Click handler that the image preview binding attaches to the share button. The ButterKnife
 * debouncing base class drops rapid repeat clicks, and each accepted click calls the activity's
 * buttonShare.
 */
package com.galdero.vintagemovies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageShareListener extends DebouncingOnClickListener {
  final PreviewImageAndGifActivity_ViewBinding binding;

  final PreviewImageAndGifActivity activity;

  ImageShareListener(PreviewImageAndGifActivity_ViewBinding binding,
      PreviewImageAndGifActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.buttonShare();
  }
}
