package c4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import m4.e_2$a;

public class PropertyReferenceTest {
    @Test
    public void referenceNamesItsReceiverAndComparesByReceiver() {
        Object receiver = new StringBuilder();
        e_2$a first = new e_2$a(receiver);
        e_2$a second = new e_2$a(receiver);
        e_2$a other = new e_2$a(new StringBuilder());

        assertEquals("StringBuilder", first.invoke());
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, other);
        assertEquals("property classSimpleName (Kotlin reflection is not available)", first.toString());
    }
}
