/*
 * Connects CameraFilterActivity's view fields and click handlers to the inflated layout, and later
 * clears them. The constructor finds each required view by id and casts it to its field type. For
 * five clickable views it keeps the view in a private field and attaches a listener that calls
 * back into the activity. unbind nulls every view field on the activity, detaches those five
 * listeners and drops the target, so it can succeed only once.
 */
package com.galdero.vintagemovies;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ezandroid.ezfilter.core.environment.TextureFitView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class CameraFilterActivity_ViewBinding implements Unbinder {
    private CameraFilterActivity target;

    public CameraFilterActivity_ViewBinding(final CameraFilterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view is of the wrong type.
        target.mRecordButton = Utils.findRequiredViewAsType(source, R.id.toggleRecording_button, "field 'mRecordButton'", ImageButton.class);
        target.mEffectList = Utils.findRequiredViewAsType(source, R.id.list_effects, "field 'mEffectList'", RecyclerView.class);
        target.mRotateCameraButton = Utils.findRequiredViewAsType(source, R.id.rotatecamera_button, "field 'mRotateCameraButton'", ImageButton.class);
        target.mDurationText = Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'mDurationText'", TextView.class);
        target.mFlashButton = Utils.findRequiredViewAsType(source, R.id.flash_button, "field 'mFlashButton'", ImageButton.class);
        target.mTutorialView = Utils.findRequiredView(source, R.id.tutorial, "field 'mTutorialView'");
        // Looked up once as a plain View so the same object can be cast into mMicButton and kept
        // in micView for unbind.
        view = Utils.findRequiredView(source, R.id.button_mic, "field 'mMicButton' and method 'micOnOff'");
        target.mMicButton = Utils.castView(view, R.id.button_mic, "field 'mMicButton'", ImageButton.class);
        micView = view;
        view.setOnClickListener(new CameraFilterMicClickListener(this, target));
        target.mEffectSettingLayout = Utils.findRequiredView(source, R.id.layout_effect_setting, "field 'mEffectSettingLayout'");
        target.mRenderView = Utils.findRequiredViewAsType(source, R.id.render_view, "field 'mRenderView'", TextureFitView.class);
        // The chained assignment puts the same view into the activity's field and into
        // hideFilterView.
        hideFilterView = target.mHideFilterLayout = Utils.findRequiredView(source, R.id.layout_hide_filter, "field 'mHideFilterLayout' and method 'showHideFilter'");
        hideFilterView.setOnClickListener(new CameraFilterToggleFilterClickListener(this, target));
        target.mProgressRecord = Utils.findRequiredViewAsType(source, R.id.progress_record, "field 'mProgressRecord'", CircularProgressView.class);
        target.mRecordLayout = Utils.findRequiredView(source, R.id.layout_record, "field 'mRecordLayout'");
        view = Utils.findRequiredView(source, R.id.button_hide, "field 'mHideButton' and method 'hideMenuRecord'");
        target.mHideButton = Utils.castView(view, R.id.button_hide, "field 'mHideButton'", ImageButton.class);
        hideButtonView = view;
        view.setOnClickListener(new CameraFilterHideMenuClickListener(this, target));
        // The back and don't-show views have no activity field; only the private fields keep them
        // so unbind can detach their listeners.
        backView = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
        backView.setOnClickListener(new CameraFilterBackClickListener(this, target));
        dontShowView = Utils.findRequiredView(source, R.id.button_dont_show, "method 'dontshowAgain'");
        dontShowView.setOnClickListener(new CameraFilterDontShowAgainClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is nulled, so the clearing below still
        // reaches the activity; a second call finds null and throws.
        CameraFilterActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRecordButton = null;
        target.mEffectList = null;
        target.mRotateCameraButton = null;
        target.mDurationText = null;
        target.mFlashButton = null;
        target.mTutorialView = null;
        target.mMicButton = null;
        target.mEffectSettingLayout = null;
        target.mRenderView = null;
        target.mHideFilterLayout = null;
        target.mProgressRecord = null;
        target.mRecordLayout = null;
        target.mHideButton = null;

        micView.setOnClickListener(null);
        micView = null;

        hideFilterView.setOnClickListener(null);
        hideFilterView = null;

        hideButtonView.setOnClickListener(null);
        hideButtonView = null;

        backView.setOnClickListener(null);
        backView = null;

        dontShowView.setOnClickListener(null);
        dontShowView = null;
    }

    private View micView;
    private View hideFilterView;
    private View hideButtonView;
    private View backView;
    private View dontShowView;
}
