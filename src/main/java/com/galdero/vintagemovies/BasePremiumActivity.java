/*
 * Shared base activity for the app's screens. onCreate registers with the EventBus and, unless PRO
 * was bought, loads an interstitial. onResume re-posts EffectEvent when PRO is owned, and
 * onMessageEvent sets the static isPremium flag that the banner logic reads. Subclasses fill their
 * effect strip with buildEffectList and their settings panel with showEffectSettings; the
 * value-change hooks are empty here so that a subclass can override them. Analytics go to both the
 * tracker and FirebaseAnalytics through logEvent, and trackRender also counts renders toward
 * showing the interstitial.
 */
package com.galdero.vintagemovies;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galdero.vintagemovies.ads.AdCallback;
import com.galdero.vintagemovies.model.EffectEvent;
import com.galdero.vintagemovies.model.EffectItem;
import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.ChoiceParam;
import com.galdero.vintagemovies.settings.ColorSource;
import com.galdero.vintagemovies.settings.FilterSettings;
import com.galdero.vintagemovies.settings.FloatParam;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import billing.Billing;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of every screen: the app folder, PRO state and its unlock event, the effect list and its
 * settings panel, analytics, ratings, the PRO purchase and the ads shown to free users.
 */
public class BasePremiumActivity extends Activity {
    /**
     * The product id checked in onCreate and onResume and bought by purchaseProduct.
     */
    static final String PRO_PRODUCT = "glitch_pro";
    /**
     * The request code passed with the storage permission request, so the result can be matched to
     * it when it comes back.
     */
    static final int REQUEST_CODE_STORAGE = 9999;

    /**
     * Static, so every screen sees it once any screen receives EffectEvent; nothing in this class
     * sets it back to false.
     */
    public static boolean isPremium;
    public static boolean isPro;
    /** Renders since the last full-screen ad. */
    static int pendingCount;

    public MyApplication app;
    com.google.android.gms.analytics.i tracker;
    InterstitialAd interstitialAd;
    /**
     * Created with the activity and replaced by initRewardedVideoAd; showRewardedAd uses whichever
     * instance is current.
     */
    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation on every subclass
        // screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (MyApplication) getApplication();
        // The tracker may be null; logEvent checks for that and still logs to Firebase.
        tracker = app.getTracker();
        // Paired with unregister in onDestroy. Without this call onMessageEvent never fires, and
        // without the unregister the bus would keep holding the finished activity.
        EventBus.getDefault().register(this);
        // Only free users get an interstitial, loaded now so that trackRender can show it later.
        if (!Billing.isPurchased(PRO_PRODUCT)) {
            loadInterstitialAd();
        }
    }

    /** A PRO bought earlier unlocks the screen once its views exist. */
    @Override
    protected void onResume() {
        super.onResume();
        if (Billing.isPurchased(PRO_PRODUCT)) {
            // Every registered screen receives this each time any screen resumes, so the unlock
            // handling can run many times.
            EventBus.getDefault().post(new EffectEvent());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a screen being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** PRO was bought: the subclasses unlock their effects. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EffectEvent event) {
        // This is the only place the flag is set, and it is only ever set to true.
        isPremium = true;
    }

    /**
     * Items for the effects in declaration order. The camera and video screens have no CPU
     * glitches; GIF mode keeps the effects that can make a GIF.
     */
    protected List<EffectItem> buildEffectList(boolean camera, boolean gif) {
        // Both filters can apply at once: with camera true, types where usesNonGlesRenderer() is
        // true are skipped, and with gif true a type must also report isGifSupported().
        List<EffectItem> items = new ArrayList<>();
        for (EffectType type : EffectType.values()) {
            if (camera && type.usesNonGlesRenderer()) continue;
            if (gif && !type.isGifSupported()) continue;
            items.add(new EffectItem(type, false));
        }
        return items;
    }

    /**
     * Fills the screen's settings panel: a slider per float, a toggle per choice and a swatch per
     * colour. The panel is hidden for effects without settings.
     */
    protected void showEffectSettings(FilterSettings settings) {
        ViewGroup panel = findViewById(R.id.layout_effect_setting);
        // Screens without this panel return before any control is built.
        if (panel == null) return;
        // Old rows are cleared so that switching effects doesn't stack controls from the previous
        // effect.
        panel.removeAllViews();
        for (FloatParam p : settings.getFloatParams()) {
            // Example: min 0, max 2 and value 0.5 give a range of 2 and a progress of
            // round(0.5*100/2) = 25 out of 100.
            float range = (float) (p.getMax() - p.getMin());
            SeekBar bar = new SeekBar(this);
            // The slider always has 100 steps; the range is handed on to SeekBarProgressListener
            // together with the parameter.
            bar.setMax(100);
            bar.setProgress(Math.round((float) ((p.getValue() - p.getMin()) * 100 / range)));
            bar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, p, range));
            panel.addView(settingRow(p.getKey(), bar));
        }
        for (ChoiceParam p : settings.getChoiceParams()) {
            Button toggle = new Button(this);
            // The tag holds the option index the button starts on.
            toggle.setTag(p.getIndex());
            toggle.setText(p.getOptions().get(p.getIndex()).getLabel().toUpperCase());
            List<ChoiceOption> options = p.getOptions();
            // as ToggleButtonClickListener shows it: the second of two same-labelled states is highlighted
            boolean second = options.size() == 2 && p.getIndex() == 1
                    && options.get(0).getLabel().toUpperCase().equals(options.get(1).getLabel().toUpperCase());
            // Example: options "on" and "ON" with index 1 are equal once upper-cased, so the text
            // is warningColor; every other case is white.
            toggle.setTextColor(second ? ContextCompat.getColor(this, R.color.warningColor) : Color.WHITE);
            toggle.setOnClickListener(new ToggleButtonClickListener(this, p));
            panel.addView(settingRow(p.getKey(), toggle));
        }
        for (ColorSource c : settings.getColorSources()) {
            View swatch = new View(this);
            float[] rgb = c.getColor();
            // Colour channels are floats from 0 to 1, scaled to 0 to 255 and truncated by the int
            // cast, so 0.5 gives 127.
            swatch.setBackgroundColor(rgbToColor((int) (rgb[0] * 255f), (int) (rgb[1] * 255f), (int) (rgb[2] * 255f)));
            swatch.setOnClickListener(new ColorPickerOpenClickListener(this, c, swatch));
            // settingRow gives the swatch its layout params, so its height can only be set after
            // that call.
            panel.addView(settingRow(c.getKey(), swatch));
            // a bare view would take all the height it is offered: one bar a button high
            swatch.getLayoutParams().height = Math.round(40 * getResources().getDisplayMetrics().density);
        }
        // Rows are built even when the panel ends up hidden.
        panel.setVisibility(settings.hasSettings() ? View.VISIBLE : View.GONE);
    }

    /**
     * A horizontal row with the label and the control in a 1:2 width ratio; zero widths let the
     * weights share the whole row.
     */
    private View settingRow(String name, View control) {
        LinearLayout row = new LinearLayout(this);
        TextView label = new TextView(this);
        label.setText(name.toUpperCase());
        label.setTextColor(Color.WHITE);
        row.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(control, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
        return row;
    }

    /**
     * Empty hooks; a subclass overrides the ones its effect settings need.
     */
    protected void onFloatValueChanged(String key, float value) {
    }

    protected void onIntValueChanged(String key, int value) {
    }

    protected void onFloatArrayChanged(String key, float[] value) {
    }

    /**
     * The inverse of the swatch scaling: each channel from 0 to 255 becomes 0 to 1, so red 255
     * gives 1.0; alpha is dropped.
     */
    float[] colorToFloatArray(int color) {
        return new float[]{Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f};
    }

    int rgbToColor(int red, int green, int blue) {
        return Color.rgb(red, green, blue);
    }

    void trackSelect(String screen, String effect) {
        logEvent(screen, "select " + effect);
    }

    /**
     * pendingCount is static, so renders on all screens add up; at the third render, if the
     * interstitial is loaded, c() is called on it. Nothing in this class resets the count.
     */
    void trackRender(String screen, String effect) {
        logEvent(screen, "render " + effect);
        pendingCount++;
        if (interstitialAd != null && interstitialAd.isLoaded() && pendingCount >= 3) {
            interstitialAd.c();
        }
    }

    void trackException(String message) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        logEvent("Exception", String.valueOf(message));
    }

    void logError(String message) {
        logEvent("Error", String.valueOf(message));
    }

    void logEvent(String category, String action) {
        if (tracker != null) {
            // The tracker is optional; the Firebase event below is logged either way.
            tracker.a(new com.google.android.gms.analytics.d_2().b(category).a(action).a());
        }
        Bundle params = new Bundle();
        params.putString("action", action);
        // Spaces in the category become underscores in the Firebase event name, so "my screen"
        // becomes "my_screen".
        FirebaseAnalytics.getInstance(this).logEvent(category.replace(' ', '_'), params);
    }

    void logPremiumState() {
        logEvent("Premium", String.valueOf(isPremium));
    }

    void checkStoragePermission() {
        if (!PermissionHelper.hasStoragePermission(this)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
        }
    }

    void showRateDialog() {
        Dialog dialog = new Dialog(this);
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setNumStars(5);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, dialog));
        dialog.setTitle(R.string.text_rate);
        dialog.setContentView(ratingBar);
        dialog.show();
    }

    /** Asks for a rating after a save, until the user has rated. */
    void promptRatingIfDue() {
        // The "rated" flag lives in the preferences named after the package; nothing in this class
        // sets it.
        if (!getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("rated", false)) {
            showRateDialog();
        }
    }

    void sendFeedbackEmail(String text) {
        // ACTION_SENDTO with a bare "mailto:" URI limits the choice to mail apps and leaves the
        // recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " feedback");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // With no mail app installed resolveActivity returns null and nothing happens, which
        // avoids ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    void showPurchaseDialog() {
        new AlertDialog.Builder(this, R.style.MyDialogThemeWhite)
                .setTitle(R.string.text_pro)
                .setMessage(R.string.text_pro_info)
                .setPositiveButton(R.string.text_buy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        purchaseProduct();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Buys PRO; once it is paid for, every screen unlocks through the event bus. */
    void purchaseProduct() {
        // The boolean from Billing.purchase picks the path: true posts the unlock event to every
        // registered screen, and false shows a toast.
        if (Billing.purchase(this, PRO_PRODUCT)) {
            EventBus.getDefault().post(new EffectEvent());
        } else {
            Toast.makeText(this, R.string.text_purchase_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows a banner in the screen's banner container, or hides the container. */
    void hideBannerAd(boolean hide) {
        LinearLayout container = findViewById(R.id.banner_container);
        if (container == null) return;
        // A premium user gets no banner even when hide is false.
        if (hide || isPremium) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(this);
        // The AdView is not added to the container here; the listener receives both the view and
        // the container.
        adView.setAdListener(new BannerAdListener(this, adView, container));
        adView.loadAd();
    }

    void loadInterstitialAd() {
        // Each call replaces any earlier interstitial with a new one.
        interstitialAd = new InterstitialAd();
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    void initRewardedVideoAd() {
        rewardedVideoAd = new RewardedVideoAd();
    }

    /** Loads a rewarded video and shows it once loaded; the callback hears how it went. */
    void showRewardedAd(AdCallback callback) {
        // The listener is replaced on each call, so only the latest callback hears the result.
        rewardedVideoAd.setRewardedVideoAdListener(new LoggingRewardListener(this, callback));
        rewardedVideoAd.loadAd();
    }
}
