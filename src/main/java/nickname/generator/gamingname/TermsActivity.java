/*
 * Shows the terms screen, underlines its privacy-policy and terms labels, and gives each label a
 * TermsClickListener tagged 1 or 2, while the back button closes the screen.
 */
package nickname.generator.gamingname;

import helpers.TermsClickListener;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TermsActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        TextView tvPolicy = findViewById(R.id.txtPrivacyAndPolicy);
        TextView tvTerms = findViewById(R.id.txtTerms);

        // setPaintFlags replaces all paint flags with the underline flag alone.
        tvPolicy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTerms.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        findViewById(R.id.btnBack).setOnClickListener(v -> finish());

        tvPolicy.setOnClickListener(new TermsClickListener(this, 1));

        tvTerms.setOnClickListener(new TermsClickListener(this, 2));
    }

}
