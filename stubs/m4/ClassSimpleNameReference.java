// Stand-in for the Kotlin-generated reference to a receiver's classSimpleName property.
package m4;

import c4.PropertyReference0;

public class ClassSimpleNameReference extends PropertyReference0 {
    public ClassSimpleNameReference(Object receiver) {
        super(receiver);
    }
}
