/*
 * Screen that shows pending slides in a swipeable pager and passes button taps to NfePresenter,
 * which chooses the button text and the action. The presenter calls back into showPages, which
 * installs the adapter, a parallax transformer and a scroll listener. That listener tracks the
 * settled page and keeps onLastPage current. Each continue tap passes the flag back, so the
 * presenter either leaves or advances.
 */
package com.elrefen.messenger.nfe.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.nfe.model.PageItem;

import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class NfeActivity extends BaseActivity implements NfePresenter.View {

    @BindView(R.id.nfe_btn_close)
    public ImageButton btn_close;
    @BindView(R.id.nfe_bt_continue)
    public Button bt_continue;
    @BindView(R.id.nfe_pager) public ViewPager viewPager;
    @BindView(R.id.nfe_pager_indicator) public CircleIndicator pagerIndicator;
    @Inject public NfePresenter presenter;
    /**
     * Set by the pager listener in showPages, stays false until a page settles, and is read on
     * each continue tap.
     */
    public boolean onLastPage = false;

    /**
     * Injector for this activity that also serves as the provider NfePageItemFragment looks up, so
     * pages hosted here are injected from it.
     */
    @ActivitySingleton
    public interface InjectionComponent extends Injector<NfeActivity>, NfePageItemFragment.InjectionComponentProvider {
    }

    @Override
    public Injector<NfeActivity> createInjector(AppInjectionComponent appInjectionComponent) {
        return ((ApplicationInjectionComponent) appInjectionComponent)
                .nfeInjectionComponent(new AppActivityModule(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_nfe);
        // Must come before loadSlides, which at once calls back into the view to disable the
        // continue button.
        presenter.setView(this);
        presenter.loadSlides();
        bt_continue.setOnClickListener(clicked -> presenter.onPageSelected(viewPager.getCurrentItem(), onLastPage));
        btn_close.setOnClickListener(clicked -> presenter.onCloseClicked(viewPager.getCurrentItem()));
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's view reference before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTransitionController.navigateToScreen(Screen.NFE);
    }

    @Override
    public void showPages(List<PageItem> pageItems) {
        viewPager.setPageTransformer(true, new NfeParallaxPageTransformer());
        final NfePageFragmentAdapter adapter = new NfePageFragmentAdapter(getSupportFragmentManager(), pageItems);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public int currentPage = -1;
            // Read once from the adapter, so it is the index of the final page, for example 2 for
            // three pages.
            public int lastPage = adapter.getCount() - 1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // React only once the page has settled on a new position
                if (positionOffset == 0 && position != currentPage) {
                    // Remembering the position makes repeated offset-zero callbacks for the same
                    // page do nothing; with three pages, settling on 2 sets onLastPage true.
                    currentPage = position;
                    onLastPage = position == lastPage;
                    presenter.updateButtonForPage(position, lastPage);
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
            }

        });
        // Attached after setAdapter so the indicator is built from the pager's pages.
        pagerIndicator.setViewPager(viewPager);
    }

    @Override
    public void setContinueButtonText(String nextPageText) {
        bt_continue.setText(nextPageText);
    }

    @Override
    public void enableContinueButton() {
        bt_continue.setEnabled(true);
    }

    @Override
    public void setPagerIndicatorVisible(boolean show) {
        pagerIndicator.setVisibility(show ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }

    @Override
    public void disableContinueButton() {
        bt_continue.setEnabled(false);
    }

    @Override
    public void goToNextPage() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public void setCloseButtonVisible(boolean show) {
        // INVISIBLE keeps the button's layout space, so showing or hiding it does not shift other
        // views.
        btn_close.setVisibility(show ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
}
