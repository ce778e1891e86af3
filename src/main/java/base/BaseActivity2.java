package base;

import com.galvibex.android.app.ui.activity.base.BaseActivity;

/**
 * The base activity under the name that most of its subclasses import.
 */
public abstract class BaseActivity2 extends BaseActivity {
}
