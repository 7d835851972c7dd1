/*
 * Tests a TreeMap subclass whose firstKey, lastKey, headMap, subMap and tailMap go through
 * Host.call against SortedMap's specs. The model$firstKey and model$lastKey methods read the map's
 * real ends. Range results are copied into new unreversed Tables so they are checked maps too. A
 * reversed table answers firstKey with its last key, and the test expects a postcondition failure
 * reporting \result as b.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.Supplier;

import checks.SortedSetTest.Name;
import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.jmlspecs.models.JMLType;
import org.junit.jupiter.api.Test;

class SortedMapTest {

  /** A checked SortedMap keyed by names; a reversed one answers firstKey() with its last key. */
  static class Table extends TreeMap implements JMLCheckable {
    private final boolean reversed;

    Table(boolean reversed, Map entries) {
      // TreeMap copies the entries and orders them by the keys' natural order, here
      // Name.compareTo.
      super(entries);
      this.reversed = reversed;
    }

    public JMLType model$firstKey$SortedMap() {
      // An empty map yields a null model; otherwise the key is cast to JMLType, so keys must be
      // JMLType values such as Name.
      return isEmpty() ? null : (JMLType) super.firstKey();
    }

    public JMLType model$lastKey$SortedMap() {
      return isEmpty() ? null : (JMLType) super.lastKey();
    }

    public Object firstKey() {
      return call("firstKey", new Class[0], new Object[0], Object.class,
        () -> reversed ? super.lastKey() : super.firstKey());
    }

    public Object lastKey() {
      return call("lastKey", new Class[0], new Object[0], Object.class, () -> super.lastKey());
    }

    public SortedMap headMap(Object to) {
      return (SortedMap) call("headMap", new Class[] {Object.class}, new Object[] {to},
        SortedMap.class, () -> new Table(false, super.headMap(to)));
    }

    public SortedMap subMap(Object from, Object to) {
      return (SortedMap) call("subMap", new Class[] {Object.class, Object.class},
        new Object[] {from, to}, SortedMap.class, () -> new Table(false, super.subMap(from, to)));
    }

    public SortedMap tailMap(Object from) {
      return (SortedMap) call("tailMap", new Class[] {Object.class}, new Object[] {from},
        SortedMap.class, () -> new Table(false, super.tailMap(from)));
    }

    private Object call(String method, Class[] types, Object[] args, Class resultType,
      Supplier<Object> body)
    {
      return Host.call(this, SortedMap.class, method, types, args, resultType, body);
    }
  }

  @Test
  void firstKeyLastKeyHeadMapTailMapSubMap() {
    Name a = new Name("a");
    Name b = new Name("b");
    Name c = new Name("c");
    // Map.of gives no order, but the TreeMap sorts the keys to a, b, c.
    Table table = new Table(false, Map.of(b, 2, a, 1, c, 3));
    assertEquals(a, table.firstKey());
    assertEquals(c, table.lastKey());
    // headMap excludes its bound, so c is left out; subMap(b, c) likewise keeps b and drops c.
    assertEquals(Map.of(a, 1, b, 2), table.headMap(c));
    assertEquals(Map.of(b, 2, c, 3), table.tailMap(b));
    assertEquals(Map.of(b, 2), table.subMap(b, c));

    JMLNormalPostconditionError wrongFirst = assertThrows(JMLNormalPostconditionError.class,
      () -> new Table(true, Map.of(a, 1, b, 2)).firstKey());
    assertTrue(wrongFirst.locations().iterator().next()
      .startsWith("File \"SortedMap.spec\", line 87, character 45 when\n\t'\\result' is b"));
  }
}
