/*
 * Binds MainActivity's views from a layout: it looks up each id in source, stores the typed views
 * in the activity's fields and attaches one click listener per clickable view. The clickable views
 * are also kept in this object so unbind can detach their listeners after clearing the activity's
 * fields. Lookups use findRequiredView, so a missing id fails at bind time with the given
 * description instead of leaving a null field.
 */
package com.galdero.vintagemovies;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View proButtonView;
    private View downloadButtonView;
    private View cameraLayoutView;
    private View videoLayoutView;
    private View photoLayoutView;
    private View gifLayoutView;
    private View ratingButtonView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.mInputUrl = Utils.findRequiredViewAsType(source, R.id.input_url, "field 'mInputUrl'", EditText.class);
        // The pro button is both a field and a click target, so it is found once as a View and
        // then cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.button_pro, "field 'mProButton' and method 'purchasePro'");
        target.mProButton = Utils.castView(view, R.id.button_pro, "field 'mProButton'", Button.class);
        proButtonView = view;
        view.setOnClickListener(new MainActivityPurchaseClickListener(this, target));
        target.mVersionText = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'mVersionText'", TextView.class);
        target.mGIFImageView = Utils.findRequiredViewAsType(source, R.id.image_gif, "field 'mGIFImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.button_download, "method 'downloadAndProcess'");
        downloadButtonView = view;
        view.setOnClickListener(new MainActivityDownloadClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_camera, "method 'camera'");
        cameraLayoutView = view;
        view.setOnClickListener(new CameraClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_video, "method 'video'");
        videoLayoutView = view;
        view.setOnClickListener(new VideoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_photo, "method 'photo'");
        photoLayoutView = view;
        view.setOnClickListener(new PhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_gif, "method 'photoToGif'");
        gifLayoutView = view;
        view.setOnClickListener(new PhotoToGifClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.button_rating, "method 'showRateApp'");
        ratingButtonView = view;
        view.setOnClickListener(new RateAppClickListener(this, target));
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call finds target null and throws. The activity's
        // fields are cleared before the listeners are removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mInputUrl = null;
        target.mProButton = null;
        target.mVersionText = null;
        target.mGIFImageView = null;
        target = null;
        // All seven stored views are non-null here, because the constructor's required lookups
        // would have thrown otherwise.
        for (View view : new View[]{proButtonView, downloadButtonView, cameraLayoutView, videoLayoutView,
                photoLayoutView, gifLayoutView, ratingButtonView}) {
            view.setOnClickListener(null);
        }
    }
}
