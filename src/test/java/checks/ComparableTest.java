/*
 * Checks Comparable's compareTo specification through a checked int wrapper whose body compares
 * with Integer.compare. It covers a normal result, an exception the specification allows, and a
 * null argument rejected on entry.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.junit.jupiter.api.Test;

class ComparableTest {

  /**
   * Inside this test the nested Number hides java.lang.Number.
   */
  static class Number implements Comparable, JMLCheckable {
    private final int value;

    Number(int value) {
      this.value = value;
    }

    public int compareTo(Object o) {
      return (Integer) Host.call(this, Comparable.class, "compareTo", new Class[] {Object.class},
        new Object[] {o}, int.class, () -> Integer.compare(value, ((Number) o).value));
    }
  }

  @Test
  void compareToRejectsNull() {
    assertEquals(-1, new Number(1).compareTo(new Number(2)));
    // A ClassCastException is allowed by both specification cases and passes through.
    assertThrows(ClassCastException.class, () -> new Number(1).compareTo("two"));

    // checkPre runs before the body, so null is caught by the non_null parameter clause and the
    // cast in the body never executes.
    JMLEntryPreconditionError error = assertThrows(JMLEntryPreconditionError.class,
      () -> new Number(1).compareTo(null));
    assertEquals(1, error.locations().size());
    assertTrue(error.locations().iterator().next()
      .startsWith("non_null for parameter 'o'(File \"Comparable.spec\", line 75, character 46)"));
  }
}
