package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import nickname.generator.gamingname.R;

/** Opens a terms screen link: code 1 the privacy policy, code 2 the terms of use. */
public class TermsClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public TermsClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        int url = code == 1 ? R.string.privacy_url : R.string.terms_url;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(url))));
    }
}
