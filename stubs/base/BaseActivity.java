// Stand-in for the AppCompat base activity that the screens extend.
package base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
