/*
 * Builds the update prompt in code from the arguments that newInstance stores, and the framework
 * keeps those arguments when the fragment is recreated. The layout is a vertical column: an
 * optional image, a heading, texts, a hidden progress bar, the update button and another optional
 * image. Tapping update hides the button, shows the bar and hands both to AppDownloader, which
 * drives them from then on.
 */
package com.hf.gameApp.update_app;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hf.gameApp.widget.HorizontalProgressbar;

import java.util.ArrayList;

/**
 * New-version dialog: version, title, description and change log, optional top/bottom images.
 * "立即更新" downloads the APK through AppDownloader and installs it when done; a forced update
 * cannot be dismissed.
 */
public class UpdateDialog extends DialogFragment {
    /**
     * This comes from setContext. It is null on a recreated instance, so onCreateView falls back
     * to getActivity.
     */
    private Context context;
    /**
     * Each dialog instance gets its own downloader, so a recreated dialog starts with a new one.
     */
    private final AppDownloader downloader = new AppDownloader();

    /**
     * An image resource of 0 means no image, and null or empty texts are skipped, so callers may
     * leave any of these out.
     */
    public static UpdateDialog newInstance(String apkUrl, String versionName, String title, String description,
                                           ArrayList<String> updateLogs, @DrawableRes int topImageRes,
                                           boolean forceUpdate, @DrawableRes int bottomImageRes) {
        Bundle args = new Bundle();
        args.putString("apkUrl", apkUrl);
        args.putString("versionName", versionName);
        args.putString("title", title);
        args.putString("description", description);
        args.putStringArrayList("updateLogs", updateLogs);
        args.putInt("topImageRes", topImageRes);
        args.putBoolean("forceUpdate", forceUpdate);
        args.putInt("bottomImageRes", bottomImageRes);
        UpdateDialog dialog = new UpdateDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        Context ctx = context != null ? context : getActivity();
        boolean force = args.getBoolean("forceUpdate");
        // Besides hiding the later button, this blocks back presses and outside taps for a forced
        // update.
        setCancelable(!force);
        // This converts 16dp to pixels and truncates. At density 3.0, each side gets 48px.
        int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        addImage(root, args.getInt("topImageRes"));
        addText(root, "发现新版本 " + args.getString("versionName"), 18);
        addText(root, args.getString("title"), 14);
        addText(root, args.getString("description"), 14);
        ArrayList<String> logs = args.getStringArrayList("updateLogs");
        if (logs != null && !logs.isEmpty()) addText(root, TextUtils.join("\n", logs), 14);
        HorizontalProgressbar progressBar = new HorizontalProgressbar(ctx);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar, new LinearLayout.LayoutParams(-1, -2));
        Button update = new Button(ctx);
        update.setText("立即更新");
        root.addView(update);
        update.setOnClickListener(v -> {
            // A finished download is passed through at once and goes straight to install.
            update.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // The button and the bar are bound after the start call. From here on the dialog
            // itself never changes them again.
            downloader.startDownload(ctx.getApplicationContext(), args.getString("apkUrl"), args.getString("versionName"));
            downloader.bindView(progressBar, update);
            downloader.attachListener();
        });
        // Only a non-forced dialog gets this button. It just dismisses and leaves the downloader
        // untouched.
        if (!force) {
            Button later = new Button(ctx);
            later.setText("以后再说");
            later.setOnClickListener(v -> dismiss());
            root.addView(later);
        }
        addImage(root, args.getInt("bottomImageRes"));
        return root;
    }

    /**
     * Null or empty text adds no view, so absent fields leave no blank rows.
     */
    private static void addText(LinearLayout root, String text, int sp) {
        if (TextUtils.isEmpty(text)) return;
        TextView tv = new TextView(root.getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        root.addView(tv);
    }

    /**
     * Resource id 0 adds nothing, which is how newInstance callers say "no image".
     */
    private static void addImage(LinearLayout root, int res) {
        if (res == 0) return;
        ImageView iv = new ImageView(root.getContext());
        iv.setImageResource(res);
        root.addView(iv);
    }
}
