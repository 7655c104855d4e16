/*
 * Stand-in for androidx AppCompat, which the package registries here do not serve: a plain
 * Activity, since every member the screens call is Activity's own.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
