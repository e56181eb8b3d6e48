/*
 * Builds the privacy dialog in its constructor. The layout is inflated, three link spans are
 * placed over the phrases for the user agreement, the privacy policy and the child privacy policy,
 * and both buttons go to onClick. Each span is handed this dialog, and the third one also gets the
 * child agreement's address.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.cyvonex.app.talkenglish.R;
import com.cyvonex.app.talkenglish.databinding.LayoutDialogPrivacyBinding;
import com.cyvonex.app.talkenglish.protocol.PrivacyDialog;

/**
 * The first-run privacy dialog: its text links to the user agreement, the privacy policy and the
 * child privacy policy, and it can only be left by agreeing or disagreeing.
 */
public final class PrivacyDialogHost extends Dialog implements View.OnClickListener {
    public final PrivacyDialog.OnPrivacyDialogListener listener;

    public PrivacyDialogHost(Context context, PrivacyDialog.OnPrivacyDialogListener listener) {
        super(context, R.style.GuidePolicyDialogTheme);
        this.listener = listener;
        LayoutDialogPrivacyBinding binding = LayoutDialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Neither the back key nor a touch outside closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        String text = context.getString(R.string.privacy_dialog_text);
        String agreement = context.getString(R.string.privacy_dialog_user_agreement);
        String policy = context.getString(R.string.privacy_dialog_privacy_policy);
        SpannableString spannable = new SpannableString(text);
        // Only the first occurrence of each phrase is linked. Each phrase must appear in the text,
        // since indexOf gives -1 when it doesn't and a span can't start there.
        int start = text.indexOf(agreement);
        spannable.setSpan(new PrivacyLinkSpan(this), start, start + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf(policy);
        spannable.setSpan(new PrivacyLinkSpan2(this), start, start + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String childPolicy = context.getString(R.string.privacy_dialog_child_privacy_policy);
        start = text.indexOf(childPolicy);
        spannable.setSpan(new PrivacyLinkSpan2(this, PrivacyUrls.sChildPrivacyAgreement), start, start + childPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.dialogPrivacyText.setText(spannable);
        // Without LinkMovementMethod the spans would show, but taps would not reach them.
        binding.dialogPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.dialogPrivacyAgree.setOnClickListener(this);
        binding.dialogPrivacyDisagree.setOnClickListener(this);
    }

    /** Either button closes the dialog before the listener hears of it. */
    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.dialog_privacy_agree) {
            listener.onAgreeClick();
        } else {
            // Any view other than the agree button counts as disagreeing.
            listener.onDisagreeClick();
        }
    }
}
