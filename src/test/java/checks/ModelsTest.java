/*
 * Exercises the immutable JMLObjectSet and JMLObjectSequence operations directly, with null as an
 * element and with orders that must or must not matter for equality.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.NoSuchElementException;

import org.jmlspecs.models.JMLObjectSequence;
import org.jmlspecs.models.JMLObjectSet;
import org.junit.jupiter.api.Test;

/** The model operations the checks use. */
class ModelsTest {

  /**
   * Builds up by repeated insert from the empty set, each call returning a new set.
   */
  private static JMLObjectSet set(Object... elements) {
    JMLObjectSet set = new JMLObjectSet();
    for (Object element : elements) {
      set = set.insert(element);
    }
    return set;
  }

  @Test
  void setOperations() {
    JMLObjectSet ab = set("a", "b");
    JMLObjectSet bNull = set("b", null);
    // The insertion order differs, but set equality and hash codes ignore it.
    assertEquals(set("b", "a"), ab);
    assertEquals(set("b", "a").hashCode(), ab.hashCode());
    assertTrue(bNull.has(null));
    assertFalse(ab.has(null));
    // For {a, b} and {b, null}: union {a, b, null}, difference {a}, intersection {b}.
    assertEquals(set("a", "b", null), ab.union(bNull));
    assertEquals(set("a"), ab.difference(bNull));
    assertEquals(set("b"), ab.intersection(bNull));
    assertTrue(set("a").isSubset(ab));
    assertFalse(ab.isSubset(bNull));
    assertTrue(ab.difference(ab).isEmpty());
    // The result is discarded: insert leaves ab unchanged, as the next assertion shows.
    ab.insert("c");
    assertEquals(set("a", "b"), ab);
  }

  @Test
  void sequenceOperations() {
    // The sequence is [a, null]; longer appends c without changing it.
    JMLObjectSequence sequence = new JMLObjectSequence().insertBack("a").insertBack(null);
    JMLObjectSequence longer = sequence.insertBack("c");
    assertEquals(2, sequence.size());
    assertEquals("c", longer.last());
    assertEquals(sequence, longer.header());
    assertEquals(sequence.hashCode(), longer.header().hashCode());
    // The same elements in the other order compare unequal, unlike sets.
    assertNotEquals(new JMLObjectSequence().insertBack(null).insertBack("a"), sequence);
    assertTrue(new JMLObjectSequence().insertBack("a").header().isEmpty());
    assertThrows(NoSuchElementException.class, () -> new JMLObjectSequence().last());
    assertThrows(NoSuchElementException.class, () -> new JMLObjectSequence().header());
  }
}
