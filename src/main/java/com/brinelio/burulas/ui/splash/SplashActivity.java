/*
 * Runs a full-screen splash screen. onCreate inflates the lazily built layout and starts the setup
 * collector under the lifecycle. It then hides the system bars, shows one of ten images picked at
 * random through Glide, and marks the splash as shown in the session. Last, it has the view model
 * request system parameters. The routing step reads a ScanMode from the launching intent, opens
 * the matching MainActivity intent or the plain main screen, and finishes the splash. The view
 * model comes from a ViewModelLazy fed by this package's three provider lambdas, so it is created
 * on its first read in onCreate.
 */
package com.brinelio.burulas.ui.splash;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;
import androidx.lifecycle.ViewModelKt;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.transcode.CoroutineBuilders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.brinelio.burulas.ui.main.MainActivity;

import app.ui.binding.StatePairBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.functions.Function0;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

import layoutbinding.StateLayoutBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.random.Random;

import com.bumptech.glide.request.RequestOptions;

import app.splash.GetSystemParametersCoroutineKt;
import app.splash.ScanMode;
import app.splash.SplashBaseActivity;
import app.splash.SplashSetupCollectorCoroutineKt;


@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends SplashBaseActivity {

    public static final int DEFAULT_FLAGS;

    /**
     * Holds a StatePairBinding built on the first getValue in onCreate. The splash image view
     * lives in its state part.
     */
    public final Lazy binding;
    /**
     * Creates SplashViewModel on the first getValue from the activity's store, default factory and
     * default creation extras. Creating it also starts its virtual-card token fetch.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SplashActivity() {
        // Inflates the splash layout and binds its required child view.
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Inflated without a parent. The cast below requires the layout's root to be a
                // ConstraintLayout.
                View root = SplashActivity.this.getLayoutInflater().inflate(2131558469, null, false);
                View stateView = ViewBindings.findChildViewById(2131362407, root);
                // A missing state view fails here with its resource name, instead of failing later
                // on a null access.
                if (stateView == null) {
                    String resourceName = root.getResources().getResourceName(2131362407);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                StateLayoutBinding stateBinding = StateLayoutBinding.bind(stateView);
                return new StatePairBinding((ConstraintLayout) root, stateBinding);
            }

            public BindingInflater() {
                super(0);
            }
        }
        BindingInflater inflater = new BindingInflater();
        // Lazy, so inflation waits until onCreate, when the activity has a window and a usable
        // layout inflater.
        binding = LazyKt.lazy(inflater);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreProvider(this),
                factoryProvider, new CreationExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((StatePairBinding) this.binding.getValue()).root);
        // The setup collector starts once the lifecycle reaches CREATED and is suspended while the
        // lifecycle is below it.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, continuation) -> SplashSetupCollectorCoroutineKt.SplashSetupCollectorCoroutine(this, continuation));
        Window window = this.getWindow();
        this.getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // Hides the system bars for a full-screen splash.
        insetsController.hide(7);
        // A swipe shows the bars only for a while, after which they hide again.
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        this.getWindow().setFlags(512, 512);
        // Picks one of the splash images by a random index.
        int randomIndex = Random.Default.nextInt(10);
        int drawableResId = 2131231312;
        switch (randomIndex) {
            case 1:
                drawableResId = 2131231313;
                break;
            case 2:
                drawableResId = 2131231314;
                break;
            case 3:
                drawableResId = 2131231315;
                break;
            case 4:
                drawableResId = 2131231316;
                break;
            case 5:
                drawableResId = 2131231317;
                break;
            case 6:
                drawableResId = 2131231318;
                break;
            case 7:
                drawableResId = 2131231319;
                break;
            case 8:
                drawableResId = 2131231320;
                break;
            case 9:
                drawableResId = 2131231321;
                break;
            default:
                break;
        }

        Drawable drawable = AppCompatResources.getDrawable(this, drawableResId);
        RequestManager requestManager = Glide.with(this);
        RequestBuilder requestBuilder = requestManager.load(drawable);
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        // Glide loads the chosen drawable with every kind of data disk-cached and puts it into the
        // state layout's image view.
        requestBuilder.apply((RequestOptions) new RequestOptions().diskCacheStrategy(cacheStrategy))
                .into((AppCompatImageView) ((StatePairBinding) this.binding.getValue()).state.image);
        // Recorded on every onCreate, before any routing takes place.
        this.getPreferences().getSession().setSplashShown(true);
        // This first read of viewModel creates SplashViewModel, which starts its own token fetch.
        // The launch below then adds the system-parameters request, passing "0.0" for both
        // arguments, on a context from the view model's dispatchers provider.
        SplashViewModel splashViewModel = (SplashViewModel) this.viewModel.getValue();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(splashViewModel), splashViewModel.dispatchers.createScope(),
                (scope, continuation) -> GetSystemParametersCoroutineKt.GetSystemParametersCoroutine(splashViewModel, "0.0", "0.0", continuation), 2);
    }

    // Opens the screen requested by the intent extra, or the main screen when none is given.
    public static final void onCreate$routeFromIntent(SplashActivity $this) {
        Intent intent = $this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        ScanMode scanMode;
        // Android API 33 adds the typed getSerializableExtra overload. On older versions the
        // untyped result is kept only if it is a ScanMode, so a value of the wrong type is treated
        // like a missing extra.
        if (Build.VERSION.SDK_INT >= 33) {
            scanMode = (ScanMode) intent.getSerializableExtra("com.brinelio.burulas.ui.splash_INTENT_WHERE", ScanMode.class);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("com.brinelio.burulas.ui.splash_INTENT_WHERE");
            if (!(serializableExtra instanceof ScanMode)) {
                serializableExtra = null;
            }

            scanMode = (ScanMode) serializableExtra;
        }

        // False for null, so a missing extra takes the else branch and opens the plain main
        // screen.
        if ((Serializable) scanMode instanceof ScanMode) {
            // Ordinal 0 starts the cards intent and ordinal 1 starts the createTallaLiaIntent
            // intent. Any other ordinal starts nothing, but the splash still finishes.
            switch (scanMode.ordinal()) {
                case 0:
                    $this.startActivity(MainActivity.CreationDefaults.createCardsIntent($this));
                    break;
                case 1:
                    $this.startActivity(MainActivity.CreationDefaults.createTallaLiaIntent($this));
            }

            // Finishing takes the splash off the back stack, so pressing back does not return to
            // it.
            $this.finish();
        } else {
            $this.startActivity(new Intent($this, MainActivity.class));
            $this.finish();
        }
    }


    /**
     * Public entry point that only delegates to the static routing method.
     */
    public static final void routeFromIntent(SplashActivity activity) {
        onCreate$routeFromIntent(activity);
    }
}
