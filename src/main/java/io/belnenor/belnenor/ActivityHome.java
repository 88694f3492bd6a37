/*
 * Runs the home screen: a custom bottom bar of four items that swap fragments in R.id.fl_adapt.
 * onCreate binds the views first, because the later setup steps and click handlers use those
 * fields. It then themes the bar, attaches the listeners and shows the market fragment, and may
 * switch to the basket on request from the launching Intent. Every tap goes through the same three
 * steps: play the item's Lottie animation, call loadFragment, and mark the item selected. After
 * that the four labels are recoloured from the night-mode snapshot. currentFragmentTag is shared
 * state that stops reloading the fragment already shown.
 */
package io.belnenor.belnenor;

import androidx.appcompat.app.AppCompatDelegate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import io.belnenor.belnenor.Class.Cryptograph;
import io.belnenor.belnenor.Fragment.FragmentBasket;
import io.belnenor.belnenor.Fragment.FragmentDiscount;
import io.belnenor.belnenor.Fragment.FragmentMarket;
import io.belnenor.belnenor.Fragment.FragmentProfile;
import io.belnenor.belnenor.UI.Components.CustomTextView;

import java.util.List;


public class ActivityHome extends Cryptograph {

    private View navHome, navBasket, navDiscount, navProfile;
    private CustomTextView marketCTV, cartCTV, discountCTV, profileCTV;
    private LottieAnimationView homeLottieAnimation, cartLottieAnimation,
            discountLottieAnimation, profileLottieAnimation;
    private LinearLayout custom_bottom_nav;
    private int currentNightMode;

    /**
     * The tag starts empty, so the first loadFragment call always runs. It is not saved across
     * recreation, so a recreated activity starts empty again and reloads the market fragment.
     */
    private String currentFragmentTag = "";




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Инициализация View
        setupViews();
        // Must run after setupViews, because it writes to marketCTV and custom_bottom_nav.
        setupOfflineUI();
        setupListeners();


        loadFragment(new FragmentMarket(), "FragmentMarket");

        // Must follow setupListeners, because it reads currentNightMode, which is only set there.
        // Both fragment transactions are committed here; commit schedules them rather than running
        // them at once, so when the basket is requested its replace is applied last and stays on
        // screen.
        loadSpecificFragment();


    }

    private void loadFragment(Fragment fragment, String tag) {

        // Проверяем, совпадает ли запрошенный фрагмент с текущим
        if (currentFragmentTag.equals(tag)) {
            // A tap on the active item therefore only replays its animation and recolours the
            // labels. The new fragment instance built by the caller is simply discarded.
            return; // Не перезагружаем фрагмент, если он уже отображается
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fl_adapt, fragment, tag);
        ft.commit();

        // The tag is updated right after commit, before the transaction has actually been applied,
        // so a second call in the same frame compares against this tag.
        currentFragmentTag = tag; // Сохраняем текущий тег фрагмента

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Очистка фрагментов
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final List<Fragment> fragments = fragmentManager.getFragments();
        for (final Fragment fragment : fragments) {
            // Each fragment that is still added is removed in its own transaction.
            // commitAllowingStateLoss is used because by the time of destruction the state may
            // already be saved, and a plain commit would then throw IllegalStateException.
            if (fragment != null && fragment.isAdded()) {
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    private void loadSpecificFragment() {
        // Получаем Intent
        Intent intent = getIntent();

        // Проверяем, есть ли дополнительные данные в Intent
        String targetFragment = intent.getStringExtra("targetFragment");

        // Only the exact value "fragmentBasket" triggers the switch; any other value, or a missing
        // extra, leaves the market fragment that onCreate loaded. The tag passed on differs in
        // case, "FragmentBasket".
        if (targetFragment != null && targetFragment.equals("fragmentBasket")) {
            Fragment fragmentBasket = new FragmentBasket();

            if (!cartLottieAnimation.isAnimating()) {
                cartLottieAnimation.playAnimation();
            }

            // Загружаем нужный фрагмент
            loadFragment(fragmentBasket, "FragmentBasket");

            // Обновляем состояние навигации
            updateSelectedState(navBasket);

            // The selected label takes mainTextColor2 in MODE_NIGHT_NO and mainTextColor
            // otherwise, while the other three labels take itemSecondaryColor. This branch has to
            // stay in step with the navBasket click handler.
            if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                marketCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                cartCTV.setTextColor(getColor(R.color.mainTextColor2));
                discountCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                profileCTV.setTextColor(getColor(R.color.itemSecondaryColor));
            } else {
                marketCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                cartCTV.setTextColor(getColor(R.color.mainTextColor));
                discountCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                profileCTV.setTextColor(getColor(R.color.itemSecondaryColor));
            }
        }
    }


    private void setupViews() {
        // Назначение ссылок на элементы интерфейса
        custom_bottom_nav = findViewById(R.id.custom_bottom_nav);

        // Нижняя навигация
        navHome = findViewById(R.id.navHome);
        navBasket = findViewById(R.id.navBasket);
        navDiscount = findViewById(R.id.navDiscount);
        navProfile = findViewById(R.id.navProfile);

        // TextViews
        marketCTV = findViewById(R.id.marketCTV);
        cartCTV = findViewById(R.id.cartCTV);
        discountCTV = findViewById(R.id.discountCTV);
        profileCTV = findViewById(R.id.profileCTV);

        // Lottie
        homeLottieAnimation = findViewById(R.id.homeLottieAnimation);
        cartLottieAnimation = findViewById(R.id.cartLottieAnimation);
        discountLottieAnimation = findViewById(R.id.discountLottieAnimation);
        profileLottieAnimation = findViewById(R.id.profileLottieAnimation);


    }

    private void setupOfflineUI() {
        // Reads the default night mode directly, not the currentNightMode snapshot, which is not
        // yet set at this point. Any value other than MODE_NIGHT_NO takes the else branch,
        // including MODE_NIGHT_FOLLOW_SYSTEM.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {

            setNavColor(this, R.color.mainTextColor, true); // Устанавливаем цвет навигации
            // Only the light branch pre-highlights the market label. In the other branch it keeps
            // its layout colour until a tap recolours it.
            marketCTV.setTextColor(getColor(R.color.mainTextColor2)); // Устанавливаем цвет для главной страницы

        } else {
            setNavColor(this, R.color.backgroundCategoryColor, false);
            // The bar background is set only in this branch. In MODE_NIGHT_NO it keeps whatever
            // the layout defines.
            custom_bottom_nav.setBackgroundColor(getColor(R.color.backgroundCategoryColor)); // Обновляем фон под навигацией
        }
    }

    private void setupListeners() {

        // This is a snapshot of AppCompatDelegate.getDefaultNightMode() taken once. The click handlers never see later changes to it
        // while this activity lives.
        currentNightMode = AppCompatDelegate.getDefaultNightMode();

        // Добавление обработчиков кликов
        navHome.setOnClickListener(v -> {

            // The animation is started only when it is not already playing, so repeated taps do
            // not restart it midway.
            if (!homeLottieAnimation.isAnimating()) {
                homeLottieAnimation.playAnimation();
            }

            loadFragment(new FragmentMarket(), "FragmentMarket");
            updateSelectedState(navHome);

            // The same colour rule applies to every handler: the selected label gets
            // mainTextColor2 in MODE_NIGHT_NO and mainTextColor otherwise. For Home, only the
            // market label differs between the two branches, so the other three are set once after
            // the if.
            if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                marketCTV.setTextColor(getColor(R.color.mainTextColor2));
            } else {
                marketCTV.setTextColor(getColor(R.color.mainTextColor));
            }
            cartCTV.setTextColor(getColor(R.color.itemSecondaryColor));
            discountCTV.setTextColor(getColor(R.color.itemSecondaryColor));
            profileCTV.setTextColor(getColor(R.color.itemSecondaryColor));
        });

        navBasket.setOnClickListener(v -> {

            if (!cartLottieAnimation.isAnimating()) {
                cartLottieAnimation.playAnimation();
            }

            loadFragment(new FragmentBasket(), "FragmentBasket");
            updateSelectedState(navBasket);

            if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                marketCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                cartCTV.setTextColor(getColor(R.color.mainTextColor2));
                discountCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                profileCTV.setTextColor(getColor(R.color.itemSecondaryColor));
            } else {
                marketCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                cartCTV.setTextColor(getColor(R.color.mainTextColor));
                discountCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                profileCTV.setTextColor(getColor(R.color.itemSecondaryColor));
            }

        });

        navDiscount.setOnClickListener(v -> {

            if (!discountLottieAnimation.isAnimating()) {
                discountLottieAnimation.playAnimation();
            }

            loadFragment(new FragmentDiscount(), "FragmentDiscount");
            updateSelectedState(navDiscount);

            if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                marketCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                cartCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                discountCTV.setTextColor(getColor(R.color.mainTextColor2));
                profileCTV.setTextColor(getColor(R.color.itemSecondaryColor));
            } else {
                marketCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                cartCTV.setTextColor(getColor(R.color.itemSecondaryColor));
                discountCTV.setTextColor(getColor(R.color.mainTextColor));
                profileCTV.setTextColor(getColor(R.color.itemSecondaryColor));
            }

        });

        navProfile.setOnClickListener(v -> {

            if (!profileLottieAnimation.isAnimating()) {
                profileLottieAnimation.playAnimation();
            }

            loadFragment(new FragmentProfile(), "FragmentProfile");
            updateSelectedState(navProfile);

            if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                // Here the colours are resolved through the application context, whereas the other
                // handlers use the activity's getColor.
                marketCTV.setTextColor(getApplicationContext().getColor(R.color.itemSecondaryColor));
                cartCTV.setTextColor(getApplicationContext().getColor(R.color.itemSecondaryColor));
                discountCTV.setTextColor(getApplicationContext().getColor(R.color.itemSecondaryColor));
                profileCTV.setTextColor(getApplicationContext().getColor(R.color.mainTextColor2));
            } else {
                marketCTV.setTextColor(getApplicationContext().getColor(R.color.itemSecondaryColor));
                cartCTV.setTextColor(getApplicationContext().getColor(R.color.itemSecondaryColor));
                discountCTV.setTextColor(getApplicationContext().getColor(R.color.itemSecondaryColor));
                profileCTV.setTextColor(getApplicationContext().getColor(R.color.mainTextColor));
            }

        });

    }

    /**
     * All four items are cleared before the given one is set. When called with one of the four nav
     * views, exactly one item ends up selected.
     */
    private void updateSelectedState(View selectedNav) {
        // Сбрасываем состояние всех меню
        navHome.setSelected(false);
        navBasket.setSelected(false);
        navDiscount.setSelected(false);
        navProfile.setSelected(false);

        // Устанавливаем состояние для выбранного пункта
        selectedNav.setSelected(true);
    }

}
