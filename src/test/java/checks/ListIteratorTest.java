/*
 * Checks ListIterator specifications, and the Iterator ones it inherits, with a list-backed
 * cursor. Each operation runs through Host.call; its body updates the list and cursor, then pushes
 * the Iterator ghost fields moreElements and remove_called_since to the Iterator surrogate. The
 * model previousElements is served by the model$ accessor. The test walks forward and back, sets,
 * adds and removes. It then fails a precondition past the end and a postcondition with a wrong
 * nextIndex.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.jmlspecs.models.JMLObjectSequence;
import org.junit.jupiter.api.Test;

class ListIteratorTest {

  /**
   * A checked ListIterator over a list of strings. Its model previousElements is the part of the
   * list before the cursor; the Iterator ghost fields live on its Iterator surrogate. indexError
   * makes nextIndex wrong, and modelFailures makes that many model reads throw.
   */
  static class Cursor implements ListIterator, JMLCheckable {
    private final List<Object> list;
    /**
     * Index of the element next would return; the elements before it make up previousElements.
     */
    private int cursor;
    /**
     * Index of the element last returned by next or previous, which set and remove act on; -1
     * before any move.
     */
    private int last = -1;
    int indexError;
    /**
     * Counts down on each model read; while it is positive the read throws instead of answering.
     */
    int modelFailures;

    Cursor(Object... items) {
      // Copied into an ArrayList because the fixed-size list from Arrays.asList can't take add or
      // remove.
      list = new ArrayList<>(Arrays.asList(items));
      ghost("elementType", Class.class, String.class);
      moved();
    }

    public JMLObjectSequence model$previousElements$ListIterator() {
      if (modelFailures > 0) {
        modelFailures--;
        throw new IllegalStateException("model unavailable");
      }
      JMLObjectSequence previous = new JMLObjectSequence();
      // For example, list [x, y, b] with cursor 2 gives the sequence [x, y].
      for (Object item : list.subList(0, cursor)) {
        previous = previous.insertBack(item);
      }
      return previous;
    }

    public boolean hasNext() {
      return (Boolean) call("hasNext", boolean.class, () -> cursor < list.size());
    }

    public boolean hasPrevious() {
      return (Boolean) call("hasPrevious", boolean.class, () -> cursor > 0);
    }

    public Object next() {
      return call("next", Object.class, () -> {
        // Post-increment: last gets the old cursor, the index of the element returned.
        last = cursor++;
        ghost("remove_called_since", boolean.class, false);
        moved();
        return list.get(last);
      });
    }

    public Object previous() {
      return call("previous", Object.class, () -> {
        // Pre-decrement: the cursor moves back first, so last equals the new cursor and the
        // element next just returned comes back.
        last = --cursor;
        ghost("remove_called_since", boolean.class, false);
        moved();
        return list.get(last);
      });
    }

    public int nextIndex() {
      return (Integer) call("nextIndex", int.class, () -> cursor + indexError);
    }

    public int previousIndex() {
      return (Integer) call("previousIndex", int.class, () -> cursor - 1);
    }

    public void set(Object o) {
      // set and add take an argument and return void, so Host.call passes their result to the
      // post-checks ahead of the argument.
      Host.call(this, ListIterator.class, "set", new Class[] {Object.class}, new Object[] {o},
        void.class, () -> list.set(last, o));
    }

    public void add(Object o) {
      Host.call(this, ListIterator.class, "add", new Class[] {Object.class}, new Object[] {o},
        void.class, () -> {
          // Inserts before the cursor and steps past it, so a later next still returns the element
          // that was next before.
          list.add(cursor++, o);
          ghost("remove_called_since", boolean.class, true);
          moved();
          return null;
        });
    }

    public void remove() {
      call("remove", void.class, () -> {
        list.remove(last);
        // After next, last is cursor - 1, so the cursor steps back one; after previous, last
        // already equals cursor.
        cursor = last;
        ghost("remove_called_since", boolean.class, true);
        moved();
        return null;
      });
    }

    public String toString() {
      return list + " at " + cursor;
    }

    private Object call(String method, Class resultType, java.util.function.Supplier<Object> body) {
      return Host.call(this, ListIterator.class, method, new Class[0], new Object[0], resultType, body);
    }

    private void moved() {
      ghost("moreElements", boolean.class, cursor < list.size());
    }

    private void ghost(String field, Class type, Object value) {
      Host.check(Iterator.class, this, "ghost$" + field + "$Iterator", new Class[] {type}, value);
    }
  }

  @Test
  void movesEditsAndInheritedIteratorChecks() {
    Cursor cursor = new Cursor("a", "b");
    assertEquals("a", cursor.next());
    assertEquals(1, cursor.nextIndex());
    assertEquals(0, cursor.previousIndex());
    assertTrue(cursor.hasPrevious());
    assertEquals("a", cursor.previous());
    assertEquals("a", cursor.next());
    // Replaces the element just returned, at index 0: the list becomes [x, b].
    cursor.set("x");
    // Inserted at cursor 1: [x, y, b] with cursor 2.
    cursor.add("y");
    assertTrue(cursor.hasNext());
    assertEquals("b", cursor.next());
    assertEquals("[x, y, b] at 3", cursor.toString());
    // Removes index 2, the b just returned, and leaves the cursor at 2.
    cursor.remove();
    assertEquals("[x, y] at 2", cursor.toString());

    // Its own precondition and both inherited Iterator ones fail, and the error keeps all three.
    JMLEntryPreconditionError pastEnd = assertThrows(JMLEntryPreconditionError.class, cursor::next);
    assertEquals(3, pastEnd.locations().size());
    for (String location : new String[] {"ListIterator.spec\", line 50, character 29",
      "Iterator.spec\", line 78, character 35", "Iterator.spec\", line 85, character 35"}) {
      assertTrue(pastEnd.getMessage().contains(location), location);
    }

    Cursor wrongIndex = new Cursor("a");
    wrongIndex.indexError = 1;
    // A fresh one-element cursor gives 0 + 1 = 1, which the normal postcondition rejects.
    JMLNormalPostconditionError error = assertThrows(JMLNormalPostconditionError.class,
      wrongIndex::nextIndex);
    assertTrue(error.locations().iterator().next()
      .startsWith("File \"ListIterator.spec\", line 72, character 29 when\n\t'\\result' is 1"));
  }
}
