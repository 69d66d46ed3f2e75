/*
 * Builds a two-tab add-card screen. onCreateView inflates the layout, checks each required child
 * view and stores an AddCardBinding. onViewCreated then puts two child fragments into a
 * ViewPager2, links the pager to a TabLayout through TabLayoutMediator and sets click listeners on
 * the buttons and the image. binding is non-null only from onCreateView until onDestroyView, and
 * onViewCreated relies on that through repeated checkNotNull calls. The bottomSheet instance is
 * shared with CardAddOptionsListener, which dismisses it.
 */
package app.cards.flow;
import views.ViewHelpers;

import views.ViewBindings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.brinelio.burulas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textview.MaterialTextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.addcard.DialogActionClickListener;
import app.helpers.BaseFragment;
import app.helpers.BoundCallback;
import app.helpers.ChildFragmentStateAdapter;
import app.ui.actionsheet.CardOptionsDialog;
import app.ui.binding.AddCardBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddCardDialog extends HiltAddCardFragment {
    /** Always 0; the click listeners read it. */
    public static final int defaultIndex = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set at the end of a successful onCreateView and cleared in onDestroyView, so any read
     * outside that window sees null.
     */
    public AddCardBinding binding;

    /**
     * One sheet per fragment instance; CardAddOptionsListener dismisses this same object in each
     * of its handlers.
     */
    public final CardOptionsDialog bottomSheet = new CardOptionsDialog();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout params and the fragment
        // framework adds the view itself.
        View inflate = inflater.inflate(R.layout.fragment_add_card_2, container, false);
        // i4 always holds the ID of the lookup in progress, so when a view is absent the code
        // falls out of the nested ifs with that ID. For example, a missing toolbar leaves i4 =
        // R.id.toolbar for the exception message.
        int i4 = R.id.image_view_card_front;
        AppCompatImageView imageView = (AppCompatImageView)ViewHelpers.findChildViewById(R.id.image_view_card_front, inflate);
        if(imageView != null) {
            i4 = R.id.imageview_back_button;
            AppCompatImageButton imageButton = (AppCompatImageButton)ViewHelpers.findChildViewById(R.id.imageview_back_button, inflate);
            if(imageButton != null) {

                i4 = R.id.second_button;
                MaterialButton button = (MaterialButton)ViewHelpers.findChildViewById(R.id.second_button, inflate);

                if(button != null) {
                    i4 = R.id.toolbar;
                    View toolbarView = ViewHelpers.findChildViewById(R.id.toolbar, inflate);

                    if(toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        // Assumes the layout root is a ConstraintLayout; any other root type would
                        // throw ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                        i4 = R.id.toolbar_cover;
                        // toolbar_cover, toolbar_wrapper and welcome_message_textview only have to
                        // exist; they are looked up and checked but not passed into the binding.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewHelpers.findChildViewById(R.id.toolbar_cover, inflate);
                        if(constraintLayout2 != null) {
                            i4 = R.id.toolbar_wrapper;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)ViewHelpers.findChildViewById(R.id.toolbar_wrapper, inflate);
                            if(linearLayoutCompat != null) {

                                i4 = R.id.view_pager;
                                ViewPager2 pager2 = (ViewPager2)ViewHelpers.findChildViewById(R.id.view_pager, inflate);

                                if(pager2 != null) {
                                    i4 = R.id.viewpagertab;

                                    TabLayout tabLayout = (TabLayout)ViewHelpers.findChildViewById(R.id.viewpagertab, inflate);

                                    if(tabLayout != null) {

                                        i4 = R.id.welcome_message_textview;
                                        MaterialTextView materialTextView = (MaterialTextView)ViewHelpers.findChildViewById(R.id.welcome_message_textview, inflate);

                                        if(materialTextView != null) {
                                            // Built only after every lookup succeeded; the root
                                            // layout comes first, followed by the found views and
                                            // the toolbar's own binding.
                                            binding = new AddCardBinding(constraintLayout,
                                                            imageView
                                                            , imageButton
                                                            , button
                                                            , toolbarBinding
                                                            , pager2
                                                            , tabLayout
                                                    );

                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                            return constraintLayout;

                                        }}}}}}}}}

        // Reached only when a lookup returned null; getResourceName turns the saved ID in i4 into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to views that no longer exist, so the old view tree is not kept alive
        // after onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Tab titles. Their order must match the page list below: index 0 is my_cards, index 1 is
        // add_cards.
        List<String> tabItems = CollectionsKt.listOf(new String[]{
                getString(R.string.my_cards)
                , getString(R.string.add_cards)
        });

        FragmentActivity activity = requireActivity();
        // Icons follow the same index order as tabItems: the collection icon belongs to tab 0 and
        // the person icon to tab 1. ContextCompat.getDrawable can return null for either entry.
        List<Drawable> tabDrawables = CollectionsKt.listOf(new Drawable[]{
                ContextCompat.getDrawable(activity
                        , R.drawable.asset_vector_collection
                ),

                ContextCompat.getDrawable(requireActivity()
                        , R.drawable.asset_vector_person
                )
        });

        AddCardBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        ViewPager2 viewPager2 = binding.pager;

        // CardsFragment2 is page 0 and CardsFragment is page 1, so each page lines up with the
        // title and icon at the same index. New child instances are created every time the view is
        // created.
        ArrayList mstates = CollectionsKt.arrayListOf(new BaseFragment[]{new CardsFragment2(), new CardsFragment()});

        ChildFragmentStateAdapter stateAdapter = new ChildFragmentStateAdapter(this, mstates);

        viewPager2.setAdapter(stateAdapter);
        AddCardBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        // Opens on the first page, CardsFragment2.
        binding1.pager.setCurrentItem(0);

        AddCardBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Swiping is disabled, so pages change only when a tab is selected and the mediator moves
        // the pager.
        binding2.pager.setUserInputEnabled(false);


        AddCardBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        TabLayout tabLayoutSet = binding3.tabLayout;

        AddCardBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ViewPager2 viewPager21 = binding4.pager;

        // Passed as the mediator's tab configuration strategy, carrying the title and icon lists
        // that describe each tab.
        BoundCallback boundCallback = new BoundCallback(tabItems, tabDrawables);

        TabLayoutMediator viewPagerTab = new TabLayoutMediator(tabLayoutSet, viewPager21, boundCallback);
        // Must run after setAdapter above; TabLayoutMediator.attach throws IllegalStateException
        // when the pager has no adapter yet.
        viewPagerTab.attach();

        AddCardBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);

        // Listeners are set again on each view creation because each new view tree has fresh
        // buttons; each listener is given this fragment.
        binding5.button.setOnClickListener(new DialogActionClickListener(1, this));

        AddCardBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.secondButton.setOnClickListener(new ClickDispatcher(4, this));

        AddCardBinding binding7 = this.binding;
        // The toolbar binding's lock field is cast to AppCompatImageButton before the listener is
        // set.
        Intrinsics.checkNotNull(binding7);
        ((AppCompatImageButton) binding7.toolbar.lock).setOnClickListener(new ViewClickListener(7, this));

        AddCardBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        binding8.imageView.setOnClickListener(new ClickDispatcher2(6, this));

    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass behaviour.
        super.onResume();
    }

}
