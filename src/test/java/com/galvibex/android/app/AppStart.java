/*
 * Walks the app in one test method from the launcher screen through sign-up to the Shop tab,
 * saving a PNG of each screen it opens. open() builds whichever activity an intent names, runs the
 * main looper and saves that screen; screenshot() draws a view into a bitmap and writes it. The
 * backend has to be in use before launch, because use() also sets the app's API endpoint. Each
 * step that starts asynchronous work is followed by idle() or TestBackend.idleUntil, since the
 * app's callbacks arrive on the main looper.
 */
package com.galvibex.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galvibex.android.app.ui.fragment.dialog.SignUpDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start on Robolectric (README: "Start the app"): starts the backend stand-in, points the
 * app's endpoint setting at it, opens the manifest's launcher activity and goes the way of a new
 * user (sign up, then home and its Shop tab), writing a PNG of each screen it reaches to target/screens/. Not part of
 * the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Native graphics mode makes draw produce real pixels. The xhdpi qualifier means a scale of 2,
     * so the 360x640dp window is 720x1280 pixels.
     */
    @Test
    public void start() throws Exception {
        // Called for its side effect as well: it starts the server and points the endpoint at it
        // before any screen opens.
        System.out.println("backend: " + TestBackend.use().url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cast is needed because the sign-up dialog is found through the support fragment
        // manager.
        FragmentActivity intro = (FragmentActivity) open(launch);

        intro.findViewById(R.id.btn_sign_up).performClick();
        // Fragment transactions run on the main looper, so the dialog only exists after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment signUp = (DialogFragment) intro.getSupportFragmentManager().findFragmentByTag(SignUpDialogFragment.TAG);
        View form = signUp.requireView();
        ((EditText) form.findViewById(R.id.email)).setText("new.player@example.com");
        ((EditText) form.findViewById(R.id.nickname)).setText("newplayer");
        ((EditText) form.findViewById(R.id.password)).setText("secret1");
        // A dialog draws in its own window, so its decor view is captured rather than the
        // activity's.
        screenshot(signUp.requireDialog().getWindow().getDecorView(), "SignUpDialog");
        form.findViewById(R.id.btnRegister).performClick();
        // The intro screen finishing is taken as the sign-up being complete.
        TestBackend.idleUntil(intro::isFinishing);

        // The shadow keeps the intent the intro screen started, and that intent opens the home
        // screen.
        Activity home = open(shadowOf(intro).getNextStartedActivity());
        home.findViewById(R.id.tabShop).performClick();
        // Waits until the Shop list has an adapter with at least one item, meaning its data came
        // back from the backend.
        TestBackend.idleUntil(() -> {
            androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        screenshot(home.getWindow().getDecorView(), "Shop");
    }

    private static Activity open(Intent intent) throws Exception {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so views get laid out and have nonzero size.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(activity.getWindow().getDecorView(), screen.getSimpleName());
        return activity;
    }

    private static void screenshot(View root, String name) throws IOException {
        // createBitmap throws on a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a second capture with the same name
        // overwrites the earlier file.
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
