package ir.telsarex.app.core.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. Subclasses inject themselves.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
