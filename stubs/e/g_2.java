// Stand-in for the AppCompat base activity that the screens extend.
package e;

import android.app.Activity;

public class g_2 extends Activity {
}
