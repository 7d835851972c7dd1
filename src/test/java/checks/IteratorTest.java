/*
 * Checks Iterator specifications with an array-backed iterator that sets its ghost fields
 * elementType and moreElements on its Iterator surrogate through Host.check. next and hasNext go
 * through Host.call. The test exhausts the iterator and then declares an element type its items
 * don't have.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Iterator;

import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.junit.jupiter.api.Test;

class IteratorTest {

  /** A checked Iterator over an array; it keeps the Iterator ghost fields on its surrogate. */
  static class Items implements Iterator, JMLCheckable {
    private final Object[] items;
    /**
     * Index of the next item to return; equals items.length once exhausted.
     */
    private int cursor;

    Items(Class elementType, Object... items) {
      this.items = items;
      ghost("elementType", Class.class, elementType);
      // Kept in step with cursor < items.length; next refreshes it after each advance.
      ghost("moreElements", boolean.class, items.length > 0);
    }

    public boolean hasNext() {
      return (Boolean) Host.call(this, Iterator.class, "hasNext", new Class[0], new Object[0],
        boolean.class, () -> cursor < items.length);
    }

    public Object next() {
      return Host.call(this, Iterator.class, "next", new Class[0], new Object[0], Object.class, () -> {
        Object item = items[cursor++];
        // Set inside the body, after the increment, so the post-check sees this call's outcome;
        // after the second of two items it becomes false.
        ghost("moreElements", boolean.class, cursor < items.length);
        return item;
      });
    }

    void ghost(String field, Class type, Object value) {
      // Ghost setters are named ghost$<field>$Iterator and take the field's type as their one
      // parameter.
      Host.check(Iterator.class, this, "ghost$" + field + "$Iterator", new Class[] {type}, value);
    }
  }

  @Test
  void nextPastTheEndAndWrongElementType() {
    Items items = new Items(String.class, "a", "b");
    assertEquals("a", items.next());
    assertEquals("b", items.next());
    assertFalse(items.hasNext());

    // On the third next both precondition clauses fail and the error keeps both locations; the
    // body doesn't run, so no ArrayIndexOutOfBoundsException arises.
    JMLEntryPreconditionError pastEnd = assertThrows(JMLEntryPreconditionError.class, items::next);
    assertEquals(2, pastEnd.locations().size());
    assertTrue(pastEnd.getMessage().contains("File \"Iterator.spec\", line 78, character 35"));
    assertTrue(pastEnd.getMessage().contains("File \"Iterator.spec\", line 85, character 35"));

    // The item "a" is a String while elementType says Integer, so next returns it and the normal
    // postcondition on \result fails.
    JMLNormalPostconditionError wrongType = assertThrows(JMLNormalPostconditionError.class,
      () -> new Items(Integer.class, "a").next());
    assertTrue(wrongType.locations().iterator().next()
      .startsWith("File \"Iterator.spec\", line 88, character 21 when\n\t'\\result' is a"));
  }
}
