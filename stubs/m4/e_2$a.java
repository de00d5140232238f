// Stand-in for the Kotlin-generated reference to a receiver's classSimpleName property.
package m4;

import c4.g_2;

public class e_2$a extends g_2 {
    public e_2$a(Object receiver) {
        super(receiver);
    }
}
