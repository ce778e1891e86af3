package i2;

import android.widget.Toast;

import com.galvibex.android.app.AppController;

/**
 * Short toasts from anywhere in the app.
 */
public class ToastUtil {

    public static void show(String message) {
        Toast.makeText(AppController.context, message, Toast.LENGTH_SHORT).show();
    }
}
