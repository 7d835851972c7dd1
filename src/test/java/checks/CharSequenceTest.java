/*
 * Checks CharSequence specifications by routing a String-backed CharSequence's length and charAt
 * through Host.call, so each call runs the surrogate's checks around the real body. Constructor
 * arguments inject faults, and the test asserts which errors, locations and messages the checks
 * report.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.junit.jupiter.api.Test;

class CharSequenceTest {

  /** A checked CharSequence; lengthError and lenient make its length and charAt wrong. */
  static class Chars implements CharSequence, JMLCheckable {
    private final String text;
    /**
     * Added to the true length: with "abc" and -4 the body returns 3 - 4 = -1.
     */
    private final int lengthError;
    /**
     * When set, charAt returns '?' past the end instead of throwing, so a call the specification
     * expects to throw returns normally.
     */
    private final boolean lenient;

    Chars(String text, int lengthError, boolean lenient) {
      this.text = text;
      this.lengthError = lengthError;
      this.lenient = lenient;
    }

    public int length() {
      // Host.call returns Object, and the int from the body arrives boxed as Integer, hence the
      // cast back.
      return (Integer) Host.call(this, CharSequence.class, "length", new Class[0], new Object[0],
        int.class, () -> text.length() + lengthError);
    }

    public char charAt(int index) {
      return (Character) Host.call(this, CharSequence.class, "charAt", new Class[] {int.class},
        new Object[] {index}, char.class,
        () -> lenient && index >= text.length() ? '?' : text.charAt(index));
    }

    /**
     * Not routed through Host.call, so no checks run for it.
     */
    public CharSequence subSequence(int start, int end) {
      return text.subSequence(start, end);
    }

    public String toString() {
      return text;
    }
  }

  @Test
  void charAtInAndOutOfRangeAndNegativeLength() {
    Chars chars = new Chars("abc", 0, false);
    assertEquals('b', chars.charAt(1));
    // Out of range is its own specification case: the exception passes through unchanged.
    assertThrows(StringIndexOutOfBoundsException.class, () -> chars.charAt(3));

    // Index 3 of "abc" now returns '?' normally, which the normal postcondition rejects; the
    // error's locations name the broken clause.
    JMLNormalPostconditionError normalReturn = assertThrows(JMLNormalPostconditionError.class,
      () -> new Chars("abc", 0, true).charAt(3));
    assertTrue(normalReturn.locations().contains("File \"CharSequence.spec\", line 39, character 21"));

    JMLNormalPostconditionError negative = assertThrows(JMLNormalPostconditionError.class,
      () -> new Chars("abc", -4, false).length());
    // The -1 result breaks exactly one clause, and the message renders the offending \result.
    assertEquals(1, negative.locations().size());
    assertTrue(negative.getMessage().contains("line 30, character 30 when\n\t'\\result' is -1"));
  }
}
