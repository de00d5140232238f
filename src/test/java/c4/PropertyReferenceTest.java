/*
 * Checks ClassSimpleNameReference against PropertyReference's rules: invoke names the receiver's
 * class, two references to one receiver are equal and have equal hashes, and toString falls back
 * because computeReflected returns the reference itself.
 */
package c4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import m4.ClassSimpleNameReference;

public class PropertyReferenceTest {
    @Test
    public void referenceNamesItsReceiverAndComparesByReceiver() {
        Object receiver = new StringBuilder();
        ClassSimpleNameReference first = new ClassSimpleNameReference(receiver);
        ClassSimpleNameReference second = new ClassSimpleNameReference(receiver);
        // StringBuilder keeps identity equality, so a second instance counts as a different
        // receiver.
        ClassSimpleNameReference other = new ClassSimpleNameReference(new StringBuilder());

        assertEquals("StringBuilder", first.invoke());
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, other);
        assertEquals("property classSimpleName (Kotlin reflection is not available)", first.toString());
    }
}
