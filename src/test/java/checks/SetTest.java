/*
 * Tests a Set whose add, addAll, contains and equals go through Host.call against Set's specs,
 * while model$theSet$Set builds the JMLObjectSet model from the backing HashSet. The test checks
 * ordinary results first. It then checks that adding an element already present fails an entry
 * precondition. Last, it checks that a dropping set's add fails a normal postcondition, and that
 * the single failure location reports the old model.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.jmlspecs.models.JMLObjectSet;
import org.junit.jupiter.api.Test;

class SetTest {

  /**
   * A checked Set; its model theSet holds its elements. A dropping set forgets what it adds, and
   * modelFailure, when set, is thrown by every model read.
   */
  static class Elements extends AbstractSet implements JMLCheckable {
    /**
     * Backing store; iterator, size and hashCode read it directly, so those calls bypass
     * Host.call.
     */
    private final Set<Object> elements = new HashSet<>();
    private final boolean dropping;
    RuntimeException modelFailure;

    Elements(boolean dropping, Object... elements) {
      this.dropping = dropping;
      // The constructor fills the store directly rather than through add, so building a set runs
      // no spec checks.
      this.elements.addAll(Arrays.asList(elements));
    }

    public JMLObjectSet model$theSet$Set() {
      if (modelFailure != null) {
        throw modelFailure;
      }
      JMLObjectSet theSet = new JMLObjectSet();
      for (Object element : elements) {
        // The result of insert is reassigned on each pass, so every element ends up in the model
        // returned below.
        theSet = theSet.insert(element);
      }
      return theSet;
    }

    public boolean add(Object o) {
      return (Boolean) call("add", new Class[] {Object.class}, o,
        () -> dropping ? !elements.contains(o) : elements.add(o));
    }

    public boolean addAll(Collection c) {
      return (Boolean) call("addAll", new Class[] {Collection.class}, c, () -> elements.addAll(c));
    }

    public boolean contains(Object o) {
      return (Boolean) call("contains", new Class[] {Object.class}, o, () -> elements.contains(o));
    }

    public boolean equals(Object o) {
      // AbstractSet.equals compares sizes and then calls containsAll, which goes through the
      // overridden contains, so each element test is itself a checked call.
      return (Boolean) call("equals", new Class[] {Object.class}, o, () -> super.equals(o));
    }

    public int hashCode() {
      return elements.hashCode();
    }

    public Iterator iterator() {
      return elements.iterator();
    }

    public int size() {
      return elements.size();
    }

    /**
     * The helper wraps exactly one argument and fixes boolean as the result type, so it suits only
     * one-argument boolean methods.
     */
    private Object call(String method, Class[] types, Object arg,
      java.util.function.Supplier<Object> body)
    {
      return Host.call(this, Set.class, method, types, new Object[] {arg}, boolean.class, body);
    }
  }

  @Test
  void addAddAllContainsAndEquals() {
    Elements set = new Elements(false);
    assertTrue(set.add("a"));
    assertTrue(set.addAll(new Elements(false, "a", "b")));
    // This returns false because b is already in the set after the previous line.
    assertFalse(set.addAll(new Elements(false, "b")));
    assertTrue(set.contains("b"));
    assertTrue(set.equals(new Elements(false, "b", "a")));
    assertFalse(set.equals(new Elements(false, "a")));

    // Only Set's own case applies to add, and it requires the element to be new.
    JMLEntryPreconditionError present = assertThrows(JMLEntryPreconditionError.class,
      () -> set.add("a"));
    assertTrue(present.getMessage().contains("File \"Set.spec\", line 64, character 36 when"));

    JMLNormalPostconditionError dropped = assertThrows(JMLNormalPostconditionError.class,
      () -> new Elements(true, "a").add("b"));
    // Exactly one postcondition location is expected to fail.
    assertEquals(1, dropped.locations().size());
    assertTrue(dropped.locations().iterator().next()
      .startsWith("File \"Set.spec\", line 67, character 69 when\n\t'\\old(theSet)' is [a]"));
  }
}
