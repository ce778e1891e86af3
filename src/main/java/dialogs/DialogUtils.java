package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Message dialogs with one button.
 */
public class DialogUtils {

    /** Shows the message; the button, and any other way of closing the dialog, runs listener. */
    public static AlertDialog showDialog(Activity activity, String message, String button, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .setOnCancelListener(dialog -> listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE))
                .show();
    }
}
