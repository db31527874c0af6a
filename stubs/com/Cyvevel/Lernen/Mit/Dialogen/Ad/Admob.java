package com.Cyvevel.Lernen.Mit.Dialogen.Ad;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * STAND-IN for the ad service, which is not part of this project and is not rebuilt here: it
 * loads no ad and makes no network call. bannerShow puts a plain placeholder where the banner
 * would go, so the screen's layout and its call into the ad service run as they would.
 */
public class Admob {
    private final Activity activity;

    public Admob(Activity activity) {
        this.activity = activity;
    }

    public void bannerShow(RelativeLayout container) {
        TextView banner = new TextView(activity);
        banner.setText("Ad banner (stand-in)");
        container.addView(banner);
    }
}
