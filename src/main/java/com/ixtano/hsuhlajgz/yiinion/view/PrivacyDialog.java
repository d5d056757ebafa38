/*
 * Decides from one stored boolean whether consent is still needed. If so, it shows a
 * non-cancellable dialog whose message holds two clickable links. Each link finds its word in the
 * message text and opens PrivacyActivity with the matching type. Only the positive button writes
 * the boolean, so after a refusal the dialog appears again on the next call.
 */
package com.ixtano.hsuhlajgz.yiinion.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.activty.PrivacyActivity;

/**
 * The consent dialog of the first run: its links open the user agreement and the privacy policy;
 * 同意 keeps the consent, so later runs do not show it again.
 */
public class PrivacyDialog extends Dialog {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * @return whether the dialog shows; false once the user has agreed
     */
    public static boolean showPrivacy(Context context, OnClickBottomListener listener) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Reads the same preferences file and key that the positive button writes.
        if (preferences.getBoolean(KEY_AGREED, false)) return false;
        new PrivacyDialog(context, listener).show();
        return true;
    }

    private PrivacyDialog(Context context, OnClickBottomListener listener) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        // The dialog can't be cancelled, so back or a touch outside never closes it; only the two
        // buttons do.
        setCancelable(false);
        TextView message = findViewById(R.id.message);
        String text = context.getString(R.string.privacy_message);
        SpannableString spannable = new SpannableString(text);
        link(spannable, text, "《用户协议》", PrivacyActivity.ShowUserAgreement);
        link(spannable, text, "《隐私政策》", PrivacyActivity.ShowPolicy);
        message.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans would receive no taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.positive).setOnClickListener(v -> {
            // Stores the consent before the listener runs, so code in onPositiveClick already sees
            // it.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
            dismiss();
            listener.onPositiveClick();
        });
        findViewById(R.id.negtive).setOnClickListener(v -> {
            dismiss();
            listener.onNegativeClick();
        });
    }

    private void link(SpannableString spannable, String text, String word, int type) {
        // The message resource must contain the word. Otherwise indexOf returns -1, and setSpan
        // with a negative start throws.
        int start = text.indexOf(word);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.showRule(getContext(), type);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
