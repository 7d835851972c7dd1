package org.jmlspecs.jmlrac.runtime;

import java.lang.reflect.Method;

/**
 * Base of every checking surrogate: it holds the checked object, and gives the surrogates' rac$check
 * and rac$invoke the method and receiver to call reflectively.
 */
public abstract class JMLSurrogate {

  /**
   * The checked object this surrogate forwards to and checks.
   */
  protected final JMLCheckable self;

  protected JMLSurrogate(JMLCheckable self) {
    this.self = self;
  }

  /**
   * The public method of cls, inherited ones included; null types means no parameters. It is made
   * invocable even where cls itself is not public.
   */
  public static Method getMethod(Class cls, String name, Class[] types) throws NoSuchMethodException {
    Method method = cls.getMethod(name, types);
    method.trySetAccessible();
    return method;
  }

  /**
   * What a method of cls is invoked on: for a surrogate class the surrogate of that class for
   * target, otherwise target itself. A null target (a static method) stays null.
   */
  public static Object getReceiver(Class cls, Object target) {
    if (target != null && JMLSurrogate.class.isAssignableFrom(cls)) {
      return JMLChecker.getSurrogate(cls.getName(), cls, target);
    }
    return target;
  }
}
