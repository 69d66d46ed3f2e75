package com.brinelio.burulas.ui.language;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.R;
import com.google.android.material.button.MaterialButton;

import app.addcard.ActionClickListener;
import app.addcard.DialogActionClickListener;
import app.helpers.BaseActivity;
import app.ui.binding.LanguageBinding;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ViewClickHandler;
import views.ViewBindings;

/**
 * Picks the app language (Türkçe or English); saving stores it under "key_language" and offers to
 * restart the app through the splash screen.
 */
public final class LanguageActivity extends BaseActivity {
    public static final int initialState = 0;

    /**
     * True while Türkçe is the picked language.
     */
    public boolean isTurkishActive;

    /** The picked language as CommonHelpers.languageName numbers it: 1 Türkçe, 2 English. */
    public int selectedLanguage = 1;
    public LanguageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_language
        View root = getLayoutInflater().inflate(2131558447, null, false);
        this.binding = new LanguageBinding((ConstraintLayout) root,
                (AppCompatImageButton) ViewBindings.findChildViewById(R.id.btnBackButton, root),
                (ConstraintLayout) ViewBindings.findChildViewById(R.id.turkish_layout, root),
                (AppCompatImageView) ViewBindings.findChildViewById(R.id.turkish_button_image, root),
                (ConstraintLayout) ViewBindings.findChildViewById(R.id.english_layout, root),
                (AppCompatImageView) ViewBindings.findChildViewById(R.id.english_button_image, root),
                (MaterialButton) ViewBindings.findChildViewById(R.id.save_button, root));
        setContentView(root);

        // The stored language is shown as picked; the save button appears after a new pick.
        String language = getPreferences().createPrimaryStore().preferencesHelper.getStringOrDefault("key_language", "Türkçe");
        // Any stored value other than "English", including the default, counts as Türkçe.
        selectLanguage(!"English".equals(language));
        binding.saveButton.setVisibility(View.GONE);

        binding.backButton.setOnClickListener(new ActionClickListener(9, this));
        binding.turkishLayout.setOnClickListener(new ViewClickHandler(13, this));
        binding.englishLayout.setOnClickListener(new ClickDispatcher(11, this));
        binding.saveButton.setOnClickListener(new DialogActionClickListener(8, this));
    }

    public final LanguageBinding getBinding() {
        return binding;
    }

    /**
     * Marks Türkçe (true) or English (false) as the picked language.
     */
    public final void selectLanguage(boolean turkish) {
        // isTurkishActive, selectedLanguage and the two check marks change together only here. Set
        // them through this method so they stay in step.
        this.isTurkishActive = turkish;
        this.selectedLanguage = turkish ? 1 : 2;
        // INVISIBLE rather than GONE keeps each check mark's space, so the rows don't shift when
        // the pick changes.
        binding.turkishCheck.setVisibility(turkish ? View.VISIBLE : View.INVISIBLE);
        binding.englishCheck.setVisibility(turkish ? View.INVISIBLE : View.VISIBLE);
    }

    /** The click listeners' names for selectLanguage. */
    public final void setTurkishSelected(boolean turkish) {
        selectLanguage(turkish);
    }

    public final void setEnglishSelected(boolean english) {
        // English picked means Türkçe not picked, hence the negation.
        selectLanguage(!english);
    }
}
