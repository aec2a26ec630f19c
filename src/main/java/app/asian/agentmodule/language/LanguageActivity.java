/*
 * ButterKnife binds the two language rows and sends a tap on either row to its handler. The
 * handler writes a language code through the Session made in onCreate, then closes the screen.
 */
package app.asian.agentmodule.language;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.asian.agentmodule.utils.Session;
import app.insurance.valrelor.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Lets the user pick Nepali or English; the choice is stored in Session and the screen closes.
 */
public class LanguageActivity extends AppCompatActivity {
    @BindView(R.id.nep_layout)
    public LinearLayout nep_layout;
    @BindView(R.id.eng_layout)
    public LinearLayout eng_layout;

    public Session session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Must come after setContentView, because binding looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
        session = new Session(this);
    }

    @OnClick(R.id.nep_layout)
    public void setNep_layout(LinearLayout layout) {
        // Nepali is stored as 1 and English as 0.
        session.setKeyLang(1);
        finish();
    }

    @OnClick(R.id.eng_layout)
    public void setEng_layout(LinearLayout layout) {
        session.setKeyLang(0);
        finish();
    }
}
