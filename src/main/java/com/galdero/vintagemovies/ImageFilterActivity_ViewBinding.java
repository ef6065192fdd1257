/*
 * Attaches ImageFilterActivity's view fields and click handlers from a root view, and removes them
 * again in unbind. The constructor looks up each required view by ID, casts the ones stored in
 * typed fields, and gives each clickable view an action object that holds this binding and the
 * activity. The clickable views are also kept here so that unbind can clear their listeners after
 * it nulls the activity's fields. unbind may run only once.
 */
package com.galdero.vintagemovies;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ezandroid.ezfilter.core.environment.TextureFitView;

public class ImageFilterActivity_ViewBinding implements Unbinder {
    private ImageFilterActivity target;

    private View hideFilterView;
    private View hideButtonView;
    private View resetButtonView;
    private View saveButtonView;
    private View applyButtonView;
    private View backButtonView;
    private View gifButtonView;

    public ImageFilterActivity_ViewBinding(ImageFilterActivity target, View source) {
        this.target = target;
        // Each required lookup throws if its ID is missing from source, so the layout must contain
        // all twelve IDs used here.
        target.mEffectList = Utils.findRequiredViewAsType(source, R.id.list_effects, "field 'mEffectList'", RecyclerView.class);
        target.mEffectSettingLayout = Utils.findRequiredView(source, R.id.layout_effect_setting, "field 'mEffectSettingLayout'");
        target.mRenderView = Utils.findRequiredViewAsType(source, R.id.render_view, "field 'mRenderView'", TextureFitView.class);
        target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mLoadingProgressBar'", ProgressBar.class);
        View view = Utils.findRequiredView(source, R.id.button_hide, "field 'mHideButton' and method 'hideFilters'");
        target.mHideButton = Utils.castView(view, R.id.button_hide, "field 'mHideButton'", ImageButton.class);
        hideButtonView = view;
        view.setOnClickListener(new HideFiltersAction(this, target));
        // The chained assignment stores the layout both in the activity's field and here, so its
        // listener can still be cleared after that field is nulled.
        hideFilterView = target.mHideFilterLayout = Utils.findRequiredView(source, R.id.layout_hide_filter, "field 'mHideFilterLayout' and method 'showHideFilter'");
        hideFilterView.setOnClickListener(new ShowHideFilterAction(this, target));
        view = Utils.findRequiredView(source, R.id.button_apply, "field 'mApplyButton' and method 'applyPhoto'");
        target.mApplyButton = Utils.castView(view, R.id.button_apply, "field 'mApplyButton'", Button.class);
        applyButtonView = view;
        view.setOnClickListener(new ApplyPhotoAction(this, target));
        view = Utils.findRequiredView(source, R.id.button_done, "field 'mDoneButton' and method 'saveImage'");
        target.mDoneButton = Utils.castView(view, R.id.button_done, "field 'mDoneButton'", Button.class);
        saveButtonView = view;
        view.setOnClickListener(new SaveImageAction(this, target));
        view = Utils.findRequiredView(source, R.id.button_gif, "field 'mGIFButton' and method 'goToManualGif'");
        target.mGIFButton = Utils.castView(view, R.id.button_gif, "field 'mGIFButton'", Button.class);
        gifButtonView = view;
        view.setOnClickListener(new ManualGifAction(this, target));
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
        // The back and reset buttons have no activity field; only this binding holds them.
        backButtonView = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
        backButtonView.setOnClickListener(new BackAction(this, target));
        resetButtonView = Utils.findRequiredView(source, R.id.button_reset, "method 'resetImage'");
        resetButtonView.setOnClickListener(new ImageResetClickListener(this, target));
    }

    @Override
    public void unbind() {
        ImageFilterActivity target = this.target;
        // A second call finds target already null and throws, so bindings can be cleared once
        // only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEffectList = null;
        target.mEffectSettingLayout = null;
        target.mRenderView = null;
        target.mLoadingProgressBar = null;
        target.mHideButton = null;
        target.mHideFilterLayout = null;
        target.mApplyButton = null;
        target.mDoneButton = null;
        target.mGIFButton = null;
        target.mImageView = null;

        // Listeners are removed through the references held here, because the activity's fields
        // are already null at this point.
        hideButtonView.setOnClickListener(null);
        hideButtonView = null;
        hideFilterView.setOnClickListener(null);
        hideFilterView = null;
        applyButtonView.setOnClickListener(null);
        applyButtonView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        gifButtonView.setOnClickListener(null);
        gifButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        resetButtonView.setOnClickListener(null);
        resetButtonView = null;
    }
}
