package checks;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.function.Supplier;

import org.jmlspecs.jmlrac.runtime.JMLChecker;
import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLSurrogate;

/**
 * Plays the checked program's part: calls a surrogate's checks around a body, as README's
 * "Calling a surrogate" describes.
 */
final class Host {

  private Host() {
  }

  static Object surrogate(Class type, Object checked) {
    String name = type.getName() + "$JmlSurrogate";
    try {
      return JMLChecker.getSurrogate(name, Class.forName(name), checked);
    }
    catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Calls a check method (or ghost accessor) of the surrogate of type for checked; the surrogate
   * classes may not be public, so it goes through JMLSurrogate.getMethod.
   */
  static Object check(Class type, Object checked, String method, Class[] types, Object... args) {
    Object surrogate = surrogate(type, checked);
    try {
      return JMLSurrogate.getMethod(surrogate.getClass(), method, types).invoke(surrogate, args);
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
   * One checked call of method of type on self at the current level. The post-checks take the
   * result after the arguments; those of a void method with arguments (ListIterator's add and set)
   * take it first, and their exceptional check takes it instead of the arguments.
   */
  static Object call(JMLCheckable self, Class type, String method, Class[] types, Object[] args,
    Class resultType, Supplier<Object> body)
  {
    int level = JMLChecker.getLevel();
    if (level == 0) {
      return body.get();
    }
    String suffix = "$" + method + "$" + type.getSimpleName();
    boolean resultFirst = resultType == void.class && args.length > 0;
    JMLChecker.enter();
    check(type, self, "checkPre" + suffix, types, args);
    Object result;
    try {
      result = body.get();
    }
    catch (RuntimeException e) {
      if (level > 1) {
        check(type, self, "checkXPost" + suffix,
          resultFirst ? new Class[] {Object.class, Throwable.class} : with(types, Throwable.class),
          resultFirst ? new Object[] {null, e} : with(args, e));
      }
      else {
        JMLChecker.exit();
      }
      throw e;
    }
    if (level > 1) {
      Class postType = resultType == void.class ? Object.class : resultType;
      check(type, self, "checkPost" + suffix,
        resultFirst ? with(new Class[] {postType}, types) : with(types, postType),
        resultFirst ? with(new Object[] {result}, args) : with(args, result));
    }
    JMLChecker.exit();
    return result;
  }

  private static <T> T[] with(T[] first, T... rest) {
    T[] all = Arrays.copyOf(first, first.length + rest.length);
    System.arraycopy(rest, 0, all, first.length, rest.length);
    return all;
  }
}
