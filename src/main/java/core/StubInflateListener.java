/*
 * Wires up a ViewStub's inflated layout for its owner, chosen by code. For code 0 the owner is the
 * final screen, and its two review buttons record an answer. For code 2 the owner is the generate
 * screen, which receives references to the result views and gets copy and save handlers. The
 * owner's fields are set only once the stub inflates.
 */
package core;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.Utils;

import nickname.generator.gamingname.AutoGenerateActivity;
import nickname.generator.gamingname.FinalActivity;
import nickname.generator.gamingname.R;

import util.AppConfig;

/**
 * Sets up an inflated stub. 0: the final screen's review prompt (rate: done; later: the next
 * stage); 2: the generate screen's inline result with its copy and save buttons.
 */
public class StubInflateListener implements ViewStub.OnInflateListener {
    public final Object owner;
    public final int code;

    public StubInflateListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        switch (code) {
            case 0:
                FinalActivity f = (FinalActivity) owner;
                Button rate = inflated.findViewById(R.id.review_rate);
                rate.setOnClickListener(v -> answerReview(f, inflated, true));
                inflated.findViewById(R.id.review_later).setOnClickListener(v -> answerReview(f, inflated, false));
                break;
            case 2:
                AutoGenerateActivity a = (AutoGenerateActivity) owner;
                // This cast needs the stub's layout root to be a ConstraintLayout.
                a.result = (ConstraintLayout) inflated;
                a.textView = inflated.findViewById(R.id.result_text);
                a.textView.setText(a.resultText);
                a.firstButton = inflated.findViewById(R.id.result_copy);
                a.secondButton = inflated.findViewById(R.id.result_save);
                a.firstButton.setOnClickListener(v -> {
                    // Copying can repeat and adds to copyCount each time. Saving below is guarded
                    // by secondButtonActivated, so it runs at most once while that flag stays set.
                    Utils.copy(a, a.resultText);
                    AppConfig.copyCount++;
                    a.firstButton.setImageResource(android.R.drawable.checkbox_on_background);
                    a.firstButtonActivated = true;
                });
                a.secondButton.setOnClickListener(v -> {
                    if (a.secondButtonActivated) return;
                    Utils.save(a, a.resultText);
                    a.secondButton.setImageResource(android.R.drawable.checkbox_on_background);
                    a.secondButtonActivated = true;
                });
                break;
        }
    }

    /**
     * Rating marks the review as done, while later raises reviewStage by one on each tap. In both
     * cases the counters are saved and the prompt is hidden.
     */
    private static void answerReview(FinalActivity activity, View prompt, boolean rated) {
        if (rated) AppConfig.reviewDone = true;
        else AppConfig.reviewStage++;
        AppConfig.saveCounters(activity);
        prompt.setVisibility(View.GONE);
    }
}
