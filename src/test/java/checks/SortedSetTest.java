/*
 * Name serves both as the stored element or key and as its own JML model value. Names, a TreeSet
 * subclass, routes first, last, headSet, subSet and tailSet through Host.call against SortedSet's
 * specs. The model$firstElement and model$lastElement methods read the true ends of the set. A
 * reversed set answers first with its last element, so the test expects a postcondition failure
 * reporting \result as b.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.function.Supplier;

import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.jmlspecs.models.JMLType;
import org.junit.jupiter.api.Test;

class SortedSetTest {

  /** A model value that is also the element or key itself. */
  record Name(String value) implements JMLType, Comparable<Name> {
    /**
     * Ordering follows String.compareTo on value, so a sorts before b, which sorts before c.
     */
    public int compareTo(Name other) {
      return value.compareTo(other.value);
    }

    public String toString() {
      // Returning the bare value makes JML failure messages show b rather than the record's
      // default form, which the expected message text relies on.
      return value;
    }
  }

  /** A checked SortedSet of names; a reversed one answers first() with its last element. */
  static class Names extends TreeSet implements JMLCheckable {
    private final boolean reversed;

    Names(boolean reversed, Object... names) {
      // The names are copied into the TreeSet and sorted, so construction order does not matter.
      super(Arrays.asList(names));
      this.reversed = reversed;
    }

    public JMLType model$firstElement$SortedSet() {
      // An empty set yields a null model; otherwise the element must be a JMLType for the cast to
      // succeed.
      return isEmpty() ? null : (JMLType) super.first();
    }

    public JMLType model$lastElement$SortedSet() {
      return isEmpty() ? null : (JMLType) super.last();
    }

    public Object first() {
      return call("first", new Class[0], new Object[0], Object.class,
        () -> reversed ? super.last() : super.first());
    }

    public Object last() {
      return call("last", new Class[0], new Object[0], Object.class, () -> super.last());
    }

    public SortedSet headSet(Object to) {
      return (SortedSet) call("headSet", new Class[] {Object.class}, new Object[] {to},
        SortedSet.class, () -> new Names(false, super.headSet(to).toArray()));
    }

    public SortedSet subSet(Object from, Object to) {
      return (SortedSet) call("subSet", new Class[] {Object.class, Object.class},
        new Object[] {from, to}, SortedSet.class,
        () -> new Names(false, super.subSet(from, to).toArray()));
    }

    public SortedSet tailSet(Object from) {
      return (SortedSet) call("tailSet", new Class[] {Object.class}, new Object[] {from},
        SortedSet.class, () -> new Names(false, super.tailSet(from).toArray()));
    }

    private Object call(String method, Class[] types, Object[] args, Class resultType,
      Supplier<Object> body)
    {
      return Host.call(this, SortedSet.class, method, types, args, resultType, body);
    }
  }

  @Test
  void firstLastHeadSetTailSetSubSet() {
    Name a = new Name("a");
    Name b = new Name("b");
    Name c = new Name("c");
    // Given c, a, b, the set sorts them to a, b, c.
    Names names = new Names(false, c, a, b);
    assertEquals(a, names.first());
    assertEquals(c, names.last());
    assertEquals(new TreeSet(Arrays.asList(a, b)), names.headSet(c));
    assertEquals(new TreeSet(Arrays.asList(b, c)), names.tailSet(b));
    // subSet is half-open, so subSet(b, c) keeps b and excludes c.
    assertEquals(new TreeSet(Arrays.asList(b)), names.subSet(b, c));

    JMLNormalPostconditionError wrongFirst = assertThrows(JMLNormalPostconditionError.class,
      () -> new Names(true, a, b).first());
    assertTrue(wrongFirst.locations().iterator().next()
      .startsWith("File \"SortedSet.spec\", line 80, character 49 when\n\t'\\result' is b"));
  }
}
