/*
 * Checks rules of the runtime checker by reusing the other check tests' types. These rules cover
 * non-executable and undefined values, one surrogate per object, entry state pushed only above
 * level one, value rendering at level zero, and coverage counts per specification case.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import checks.CharSequenceTest.Chars;
import checks.IteratorTest.Items;
import checks.ListIteratorTest.Cursor;
import checks.SetTest.Elements;
import org.jmlspecs.jmlrac.runtime.JMLChecker;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The rules the surrogates' checks rest on. */
class RulesTest {

  @AfterEach
  void resetLevel() {
    // Restores level 2 after each test, since several tests change the shared level; at level 2
    // Host.call runs both pre- and post-checks.
    JMLChecker.setLevel(2);
  }

  @Test
  void nonExecutableClausePassesAndUndefinedOldValueFails() {
    Elements dropping = new Elements(true, "a");
    // The angelic exception makes the clause that meets it count as satisfied, so add still
    // completes.
    dropping.modelFailure = JMLChecker.ANGELIC_EXCEPTION;
    assertTrue(dropping.add("b"));

    Cursor cursor = new Cursor("a");
    // Only the first model read fails, the one for \old(previousElements) on entry; that old value
    // is undefined, so the postcondition reading it fails although next behaves correctly.
    cursor.modelFailures = 1;
    JMLNormalPostconditionError error = assertThrows(JMLNormalPostconditionError.class,
      cursor::next);
    assertTrue(error.locations().iterator().next().startsWith(
      "File \"ListIterator.spec\", line 53, character 61 when\n\t'\\old(previousElements)' is"));
  }

  @Test
  void oneSurrogatePerObjectAndClassWhicheverWayItIsAskedFor() {
    Elements set = new Elements(false, "a");
    Object surrogate = Host.surrogate(Set.class, set);
    assertSame(surrogate, Host.surrogate(Set.class, set));
    // Asking with the surrogate itself returns that same surrogate.
    assertSame(surrogate, Host.surrogate(Set.class, surrogate));
    // Keyed by identity: an equal set is another object with a surrogate of its own.
    assertNotSame(surrogate, Host.surrogate(Set.class, new Elements(false, "a")));
    // The checker's class map holds Elements under its name once a surrogate was made for it.
    assertSame(Elements.class, JMLChecker.classes.get(Elements.class.getName()));

    Cursor cursor = new Cursor("a");
    // The Iterator surrogate is the same whether asked for through the cursor or through its
    // ListIterator surrogate.
    assertSame(Host.surrogate(Iterator.class, cursor),
      Host.surrogate(Iterator.class, Host.surrogate(ListIterator.class, cursor)));
  }

  @Test
  void entryStateIsPushedOnlyAboveLevelOne() {
    Chars chars = new Chars("abc", 0, false);
    JMLChecker.setLevel(1);
    assertEquals('a', chars.charAt(0));
    // At level 1 checkPre pushes no entry state, so the matching checkPost finds an empty stack.
    Host.check(CharSequence.class, chars, "checkPre$length$CharSequence", new Class[0]);
    assertThrows(EmptyStackException.class, () -> Host.check(CharSequence.class, chars,
      "checkPost$length$CharSequence", new Class[] {int.class}, 3));

    JMLChecker.setLevel(2);
    Host.check(CharSequence.class, chars, "checkPre$length$CharSequence", new Class[0]);
    // At level 2 the pre-check pushes the entry state and the post-check, given 3 as the length of
    // "abc", consumes it.
    Host.check(CharSequence.class, chars, "checkPost$length$CharSequence", new Class[] {int.class}, 3);
  }

  /** An iterator whose toString fails, after noting the level it was called at. */
  static class Unprintable extends Items {
    int renderedAt = -1;

    Unprintable() {
      // No items, so next breaks its precondition and the error message renders this.
      super(String.class);
    }

    public String toString() {
      renderedAt = JMLChecker.getLevel();
      throw new IllegalStateException("no text");
    }
  }

  @Test
  void valuesAreRenderedAtLevelZeroAndNeverFailTheCheck() {
    JMLChecker.setLevel(3);
    Unprintable iterator = new Unprintable();
    JMLEntryPreconditionError error = assertThrows(JMLEntryPreconditionError.class, iterator::next);
    // Rendering ran at level 0 and the level was restored to 3 afterwards; the failing toString
    // gives way to a class-name-and-@ form.
    assertEquals(0, iterator.renderedAt);
    assertEquals(3, JMLChecker.getLevel());
    assertTrue(error.getMessage().contains("'this' is checks.RulesTest$Unprintable@"));
  }

  @Test
  void coverageCountsEachCaseHeldAndNot() {
    String inRange = "File \"CharSequence.spec\", line 34, character 23";
    // Cloned because getOrDefault hands back the live counter array the checks increment; earlier
    // tests may already have counted this case.
    int[] before = JMLChecker.coverage.getOrDefault(inRange, new int[2]).clone();
    Chars chars = new Chars("abc", 0, false);
    chars.charAt(0);
    // Index 0 is in range and 5 isn't, so each of this case's two counters rises by one.
    assertThrows(StringIndexOutOfBoundsException.class, () -> chars.charAt(5));
    assertEquals(before[0] + 1, JMLChecker.coverage.get(inRange)[0]);
    assertEquals(before[1] + 1, JMLChecker.coverage.get(inRange)[1]);
  }
}
