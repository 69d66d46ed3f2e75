/*
 * Shows a full-screen consent text with a title and a close button, and can turn the whole body
 * into a link that opens a web view dialog. ExpressConsentLauncher, reached directly or through
 * Companion, packs a title, a string resource id, a link title and a link URL into the arguments.
 * It then adds the fragment over the activity content and onto the back stack. onCreateView binds
 * the layout's views, onViewCreated reads the arguments back under the same keys and fills the
 * views in, and onDestroyView drops the binding. A tap on the linked body reaches
 * ConsentLinkListener, which calls back into showWebViewDialogFragment.
 */
package app.fragments;

import views.ViewBindings;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.helpers.BaseFragment;
import app.support.LinkSpan;
import app.dialog.WebViewDialog;
import app.ui.binding.TitleTextOnlyBinding;
import app.ui.clicks.ViewClickHandler;

import com.brinelio.burulas.R;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ExpressConsentFragment extends BaseFragment {
    /** Always 0; the click listeners read it. */
    public static final int DEFAULT_VALUE = 0;
    /** Always 0; the click listeners read it. */
    public static final int INIT_TRIGGER = 0;
    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated reads it without a null
     * check, so it relies on running between those two.
     */
    public TitleTextOnlyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558546, container, false);
        // Each required child is looked up in turn, and missingId moves to the next id before that
        // lookup, so the exception below names the first view that was not found.
        int missingId = R.id.button_close;
        MaterialTextView bodyView = (MaterialTextView) views.ViewBindings.findChildViewById(R.id.button_close, view);
        if (bodyView != null) {
            missingId = R.id.buttonClose;
            AppCompatImageButton closeButton = (AppCompatImageButton) views.ViewBindings.findChildViewById(R.id.buttonClose, view);
            if (closeButton != null) {
                missingId = R.id.scrollView;
                ScrollView scrollView = (ScrollView) views.ViewBindings.findChildViewById(R.id.scrollView, view);
                if (scrollView != null) {
                    missingId = pelriren.masterpass.R.id.title;
                    MaterialTextView titleView = (MaterialTextView) views.ViewBindings.findChildViewById(pelriren.masterpass.R.id.title, view);
                    if (titleView != null) {
                        // Reached only when all four lookups succeed; the inflated root is cast to
                        // ConstraintLayout and becomes binding.root.
                        this.binding = new TitleTextOnlyBinding((ConstraintLayout) view, bodyView, closeButton, scrollView, titleView);
                        ConstraintLayout root = this.binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle bodyArguments = this.getArguments();
        Integer resourceId = null;
        String body = bodyArguments != null ? bodyArguments.getString("show_text_fragment_body") : null;
        Bundle titleArguments = this.getArguments();
        String title = titleArguments != null ? titleArguments.getString("show_text_fragment_title") : null;
        Bundle urlTitleArguments = this.getArguments();
        String urlTitle = urlTitleArguments != null ? urlTitleArguments.getString("show_text_fragment_url_title") : null;
        Bundle urlLinkArguments = this.getArguments();
        String urlLink = urlLinkArguments != null ? urlLinkArguments.getString("show_text_fragment_url_link") : null;
        Bundle resourceArguments = this.getArguments();
        if (resourceArguments != null) {
            // getInt returns 0 for an absent key, so whenever a bundle exists resourceId is
            // non-null and the branch below turns only on urlLink and urlTitle.
            resourceId = resourceArguments.getInt("show_text_fragment_resource_id");
        }
        MaterialTextView titleView = this.binding.titleText;
        titleView.setText(title);
        AppCompatImageButton closeButton = this.binding.closeButton;
        ViewClickHandler clickHandler = new ViewClickHandler(11, this);
        closeButton.setOnClickListener(clickHandler);
        // A fragment opened by ExpressConsentLauncher takes this branch whenever its url and
        // urlTitle are non-null; the launcher never writes the body key, so on the else path body
        // is null and setText shows empty text.
        if (urlLink != null && urlTitle != null && resourceId != null) {
            CharSequence text = this.getText(resourceId);
            Intrinsics.checkNotNullExpressionValue(text, "getText(bodyText)");
            ConsentLinkListener linkListener = new ConsentLinkListener(this, urlLink, urlTitle);
            SpannableString linkedText = new SpannableString(text);
            // One span covers the text from index 0 to its end, so a tap anywhere on the body
            // fires the link listener.
            linkedText.setSpan(new LinkSpan(urlLink, linkListener), 0, linkedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // the body is only shown when the linked text is not empty
            if (linkedText != null && linkedText.length() != 0) {
                MaterialTextView bodyView = this.binding.bodyText;
                bodyView.setText(linkedText);
                // LinkMovementMethod lets the clickable span receive taps, and highlight color 0
                // is transparent, so a tap leaves no selection tint.
                bodyView.setMovementMethod(LinkMovementMethod.getInstance());
                bodyView.setHighlightColor(0);
            }
        } else {
            MaterialTextView bodyView = this.binding.bodyText;
            bodyView.setText(body);
        }
    }

    /**
     * Opens the linked page in the web view dialog.
     */
    public final void showWebViewDialogFragment(String url, String title) {
        // Uses the parent fragment manager, so the fragment must still be attached when the link
        // is tapped.
        new WebViewDialog().showUrl(getParentFragmentManager(), url, title);
    }

    /** The name the click listeners use for {@link ExpressConsentLauncher}. */
    public static final class Companion {
        private Companion() {
        }

        public static void show(int resourceId, FragmentManager manager, String title, String urlTitle, String url) {
            ExpressConsentLauncher.show(resourceId, manager, title, urlTitle, url);
        }
    }

    public static final class ExpressConsentLauncher {
        /**
         * resourceId must name a text resource, since onViewCreated passes it to getText; a null
         * url or urlTitle sends onViewCreated down the plain body path.
         */
        public static void show(int resourceId, FragmentManager manager, String title, String urlTitle, String url) {
            Bundle bundle = new Bundle();
            bundle.putString("show_text_fragment_title", title);
            bundle.putInt("show_text_fragment_resource_id", resourceId);
            bundle.putString("show_text_fragment_url_title", urlTitle);
            bundle.putString("show_text_fragment_url_link", url);
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = new ExpressConsentFragment();
            fragment.setArguments(bundle);
            // 16908290 is android.R.id.content
            transaction.add(16908290, fragment, null);
            transaction.addToBackStack("ExpressConsentFragment");
            // commit schedules the transaction rather than running it at once, so the fragment is
            // not yet added when show returns; the named back stack entry lets a back press remove
            // it.
            transaction.commit();
        }
    }
}
