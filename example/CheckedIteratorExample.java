/*
 * Runs a small string iterator whose hasNext, next and remove each pass their body through
 * checked(), which brackets it with the Iterator surrogate's checks and with JMLChecker.enter and
 * exit. The constructor, next and remove keep the surrogate's ghost fields in step with the list
 * and cursor. Every surrogate call goes through surrogate(), which finds the surrogate for this
 * object by reflection and rethrows what its checks throw.
 */
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import org.jmlspecs.jmlrac.runtime.JMLChecker;
import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLSurrogate;

/**
 * A checked Iterator over a few strings. It plays the checked program's part: around each of its
 * own calls it runs the Iterator surrogate's checks, and it keeps the Iterator ghost fields on
 * that surrogate.
 */
public class CheckedIteratorExample implements Iterator<String>, JMLCheckable {

  private static final String SURROGATE = "java.util.Iterator$JmlSurrogate";

  private final List<String> items;
  private int cursor;

  /**
   * The ghosts are set before any checked call, so moreElements starts false for an empty argument
   * list.
   */
  CheckedIteratorExample(String... items) {
    this.items = new ArrayList<>(Arrays.asList(items));
    ghost("elementType", Class.class, String.class);
    ghost("returnsNull", boolean.class, false);
    ghost("moreElements", boolean.class, !this.items.isEmpty());
  }

  public boolean hasNext() {
    return (Boolean) checked("hasNext", boolean.class, () -> cursor < items.size());
  }

  public String next() {
    return (String) checked("next", Object.class, () -> {
      // cursor++ reads and then advances: at cursor 1 over three items it returns the second item
      // and leaves the cursor at 2.
      String item = items.get(cursor++);
      ghost("remove_called_since", boolean.class, false);
      ghost("moreElements", boolean.class, cursor < items.size());
      return item;
    });
  }

  public void remove() {
    checked("remove", Object.class, () -> {
      // --cursor steps back onto the item next() just returned, so [alpha, beta, gamma] at 2
      // becomes [alpha, gamma] at 1, and the following next() yields gamma.
      items.remove(--cursor);
      ghost("remove_called_since", boolean.class, true);
      ghost("moreElements", boolean.class, cursor < items.size());
      return null;
    });
  }

  public String toString() {
    return items + " at " + cursor;
  }

  // The call protocol: pre-check, body, then the normal or exceptional post-check at level > 1.
  private Object checked(String method, Class resultType, Supplier<Object> body) {
    int level = JMLChecker.getLevel();
    // At level 0 the body runs with no enter, no exit and no surrogate call.
    if (level == 0) {
      return body.get();
    }
    JMLChecker.enter();
    surrogate("checkPre$" + method + "$Iterator", new Class[0]);
    Object result;
    try {
      result = body.get();
    }
    catch (RuntimeException e) {
      // On this path exit is called here only at level 1; at a level above 1 the checkXPost call
      // is made instead.
      if (level > 1) {
        surrogate("checkXPost$" + method + "$Iterator", new Class[] {Throwable.class}, e);
      }
      else {
        JMLChecker.exit();
      }
      throw e;
    }
    if (level > 1) {
      // resultType picks the checkPost overload, so hasNext passes boolean.class and next passes
      // Object.class.
      surrogate("checkPost$" + method + "$Iterator", new Class[] {resultType}, result);
    }
    JMLChecker.exit();
    return result;
  }

  private void ghost(String field, Class type, Object value) {
    surrogate("ghost$" + field + "$Iterator", new Class[] {type}, value);
  }

  // The surrogate class is not public, so its methods are called through JMLSurrogate.getMethod.
  private Object surrogate(String method, Class[] types, Object... args) {
    try {
      Class cls = Class.forName(SURROGATE);
      Object surrogate = JMLChecker.getSurrogate(SURROGATE, cls, this);
      return JMLSurrogate.getMethod(cls, method, types).invoke(surrogate, args);
    }
    catch (InvocationTargetException e) {
      if (e.getCause() instanceof Error) {
        throw (Error) e.getCause();
      }
      throw (RuntimeException) e.getCause();
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Prints alpha, beta, removed beta and gamma, then left: [alpha, gamma] at 2. The final next()
   * is past the end, and only an Error it throws is caught.
   */
  public static void main(String[] args) {
    CheckedIteratorExample iterator = new CheckedIteratorExample("alpha", "beta", "gamma");
    while (iterator.hasNext()) {
      String item = iterator.next();
      System.out.println("next: " + item);
      if (item.equals("beta")) {
        iterator.remove();
        System.out.println("removed: " + item);
      }
    }
    System.out.println("left: " + iterator);
    try {
      iterator.next();
    }
    catch (Error e) {
      System.out.println(e.getClass().getSimpleName() + ": " + e.getMessage());
    }
  }
}
