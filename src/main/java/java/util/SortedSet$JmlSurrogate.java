/*
 * Wraps a SortedSet object for JML runtime assertion checking. Every ordinary SortedSet method is
 * forwarded to the wrapped self object. The checkPre, checkPost and checkXPost methods test the
 * entry, normal-exit and exceptional-exit conditions of comparator, first, last, headSet, subSet
 * and tailSet. A checkPre call stores its verdict in a numbered rac$pre flag and, when the checker
 * level is above 1, pushes that flag onto the matching stack; the later checkPost or checkXPost
 * call for the same method pops it back before testing. Invariant, history-constraint and
 * model-value requests reach other surrogates by reflection, and failed checks gather location
 * strings that end up in a thrown JML error.
 */
package java.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jmlspecs.jmlrac.runtime.JMLAssertionError;
import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLChecker;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError;
import org.jmlspecs.jmlrac.runtime.JMLInvariantError;
import org.jmlspecs.jmlrac.runtime.JMLNonExecutableException;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.jmlspecs.jmlrac.runtime.JMLSurrogate;
import org.jmlspecs.models.JMLObjectSet;
import org.jmlspecs.models.JMLType;

/**
 * This class is the <code>JMLSurrogate</code> for class
 * <code>java.util.SortedSet</code>.
 *
 * @see java.util.SortedSet
 *
 */
public class SortedSet$JmlSurrogate extends JMLSurrogate
                     implements SortedSet {

// constructor

                       /**
                        * This constructor creates a new <code>Surrogate</code> that
                        * encapsulate the given object of class
                        * <code>java.util.SortedSet</code>.
                        *
                        * @param self The object to be encapsulated.
                        */
                       public SortedSet$JmlSurrogate(JMLCheckable self) {
                          // No type check happens here: the delegating methods cast self to
                          // SortedSet, so a wrapped object of another type would show up only at a
                          // delegated call, as a ClassCastException replaced by the angelic
                          // exception.
                          super(self);
                          // Block$ must run in the constructor because the six rac$stack fields
                          // start out null; a checkPre call that tried to push onto one before
                          // this would throw NullPointerException.
                          Block$();
                       }

// object methods

                       public boolean equals(Object o)
                       {
                          // An Error from the wrapped set is passed on; every other Throwable is
                          // replaced by JMLChecker.ANGELIC_EXCEPTION, so callers never see its type
                          // or message. ANGELIC_EXCEPTION must be unchecked, since no throws
                          // clause is declared. All delegating methods below follow the same rule.
                          try {
                             // Equality comes entirely from the wrapped set; o is passed on
                             // unchanged, so whether a surrogate equals its own wrapped set, or
                             // another surrogate, depends on that set's equals.
                             return ((SortedSet) self).equals(o);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Taking the hash code from the same wrapped object that decides equals
                        * keeps the two answers consistent for the surrogate.
                        */
                       public int hashCode()
                       {
                          try {
                             return ((SortedSet) self).hashCode();
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Checks the invariants of the object <code>self</code>
                        * by delegating to the <code>Set</code> surrogate.  If the
                        * check fails, a <code>JMLInvariantError</code> is thrown.
                        *
                        * @see JMLInvariantError
                        */
                       public void checkInv$instance$SortedSet(String method_name)
                          throws ClassNotFoundException
                       {
                          // rac$result starts true and becomes false only if the inherited Set
                          // invariant check throws a JMLAssertionError that reaches the catch
                          // below.
                          boolean rac$result;
                          // viols gathers the violation locations taken from a caught
                          // JMLAssertionError and becomes the payload of the JMLInvariantError.
                          java.util.Set viols = new java.util.HashSet();
                          
                          rac$result = true;
                          {
                             boolean rac$local;
                             rac$local = true;
                             {
                                boolean rac$inline;
                                
                                try {
                                   // The Set surrogate's invariant method is looked up with a
                                   // single String parameter, matching method_name; the
                                   // Class.forName call for that parameter type is why this method
                                   // declares ClassNotFoundException. The boolean that rac$check
                                   // returns is not consulted, so only a thrown JMLAssertionError
                                   // turns the verdict false.
                                   rac$check(
                                         "java.util.Set$JmlSurrogate",
                                         this, "checkInv$instance$Set",
                                         new Class[] { Class.forName("java.lang.String") },
                                         new Object[] { method_name });
                                   rac$inline = true;
                                } catch (JMLAssertionError rac$error) {
                                   // JMLChecker.enter is called as soon as the error is caught,
                                   // and JMLChecker.exit just before the JMLInvariantError is
                                   // thrown, so the two calls bracket the failure path.
                                   JMLChecker.enter();
                                   rac$inline = false;
                                   // The Set check's locations are copied into viols so the
                                   // SortedSet error reports the same places; because viols is a
                                   // HashSet, a location given twice appears once.
                                   viols.addAll(rac$error.locations());
                                }
                                // rac$local and rac$inline combine by AND; with a single inherited
                                // check, rac$local simply ends equal to rac$inline.
                                rac$local = rac$local && rac$inline;
                             }
                             rac$result = rac$local;
                          }
                          // Example: if the Set check throws with two locations, rac$result is
                          // false and both locations reach the JMLInvariantError under the class
                          // name SortedSet and the given method_name.
                          if ( ! rac$result) {
                             JMLChecker.exit();
                             throw new JMLInvariantError("SortedSet", method_name, viols);
                          }
                       }
                       /**
                        * No static invariant is checked for SortedSet, so this returns at once for
                        * any method_name.
                        */
                       public static void checkInv$static(String method_name)
                       {
                       }

                       /**
                        * Under the Set contract an element the wrapped set cannot accept, such as
                        * one its ordering cannot compare, raises an exception; the caller receives
                        * the angelic exception in its place, never the original type.
                        */
                       public boolean add(Object o)
                       {
                          try {
                             return ((SortedSet) self).add(o);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * If the wrapped set fails partway through c, nothing here undoes the
                        * elements it had already added before the failure.
                        */
                       public boolean addAll(Collection c)
                       {
                          try {
                             return ((SortedSet) self).addAll(c);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * The wrapped set is cleared in place; an UnsupportedOperationException
                        * from an unmodifiable set is caught by the Throwable clause like any other
                        * non-Error.
                        */
                       public void clear()
                       {
                          try {
                             ((SortedSet) self).clear();
                             return;
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * A null or incomparable argument goes straight to the wrapped set;
                        * whatever that set throws for it, such as NullPointerException, does not
                        * reach the caller as such.
                        */
                       public boolean contains(Object o)
                       {
                          try {
                             return ((SortedSet) self).contains(o);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * c is handed over unchanged; if c is null, the wrapped set's
                        * NullPointerException is replaced too, so a caller cannot tell a null
                        * collection from any other failure.
                        */
                       public boolean containsAll(Collection c)
                       {
                          try {
                             return ((SortedSet) self).containsAll(c);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Forwards the history-constraint check to the Set surrogate's
                        * checkHC$instanceS$Set for either value of log. The three Class objects
                        * describe that method's parameters, String, String and Class[], and
                        * "[Ljava.lang.Class;" is the JVM name of the Class[] array type.
                        */
                       public void checkHC$instance$SortedSet(String method_name, boolean log, String location, Class[] typeof_ret)
                          throws ClassNotFoundException
                       {
                          // the location is only passed on when nothing is logged
                          String rac$location = log ? null : location;
                          // Example: with log true and location "L", the Set method receives
                          // method_name, null and typeof_ret; with log false it receives
                          // method_name, "L" and typeof_ret.
                          rac$check(
                                "java.util.Set$JmlSurrogate", this,
                                "checkHC$instanceS$Set",
                                new Class[] { Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("[Ljava.lang.Class;") },
                                new Object[] { method_name, rac$location, typeof_ret });
                       }

                       /**
                        * Same forwarding as checkHC$instance$SortedSet, except that location is
                        * always passed through as given.
                        */
                       public void checkHC$instanceS$SortedSet(String method_name, String location, Class[] typeof_ret)
                          throws ClassNotFoundException
                       {
                          rac$check(
                                "java.util.Set$JmlSurrogate", this,
                                "checkHC$instanceS$Set",
                                new Class[] { Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("[Ljava.lang.Class;") },
                                new Object[] { method_name, location, typeof_ret });
                       }

                       /**
                        * Targets the same Set method, checkHC$instanceS$Set, with the same three
                        * arguments as the S variant, so both variants reach the Set surrogate in
                        * the same way.
                        */
                       public void checkHC$instanceW$SortedSet(String method_name, String location, Class[] typeof_ret)
                          throws ClassNotFoundException
                       {
                          rac$check(
                                "java.util.Set$JmlSurrogate", this,
                                "checkHC$instanceS$Set",
                                new Class[] { Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("[Ljava.lang.Class;") },
                                new Object[] { method_name, location, typeof_ret });
                       }

                       /**
                        * Empty: no static history constraint is checked for SortedSet, whatever
                        * arguments are given.
                        */
                       public static void checkHC$static(String method_name, String location, Class[] typeof_ret)
                       {
                       }

                       /**
                        * The Set method takes no arguments, so null is passed for both the
                        * parameter types and the argument array.
                        */
                       public void evalOldExprInHC$instance$SortedSet()
                       {
                          rac$check("java.util.Set$JmlSurrogate", this, "evalOldExprInHC$instance$Set", null, null);
                       }

                       /**
                        * The receiver is null because the target is static; Method.invoke ignores
                        * its receiver argument when the method is static, whatever getReceiver
                        * returns for it.
                        */
                       public static void evalOldExprInHC$static()
                       {
                          rac$check("java.util.Set$JmlSurrogate", null, "evalOldExprInHC$static", null, null);
                       }

                       /**
                        * Under the SortedSet contract a null result means the set uses natural
                        * ordering; the value is returned exactly as the wrapped set gives it.
                        */
                       public Comparator comparator()
                       {
                          try {
                             return ((SortedSet) self).comparator();
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * On an empty set the SortedSet contract calls for NoSuchElementException,
                        * which reaches the caller as the angelic exception;
                        * checkXPost$first$SortedSet, by contrast, judges a NoSuchElementException
                        * by whether the model set is empty.
                        */
                       public Object first()
                       {
                          try {
                             return ((SortedSet) self).first();
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Under the SortedSet contract the returned view is backed by the wrapped
                        * set; it is not wrapped in a surrogate, so calls on it are not forwarded
                        * through this class.
                        */
                       public SortedSet headSet(Object toElement)
                       {
                          try {
                             return ((SortedSet) self).headSet(toElement);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Answers from the wrapped set; the surrogate keeps no element state of its
                        * own, only checker flags and stacks.
                        */
                       public boolean isEmpty()
                       {
                          try {
                             return ((SortedSet) self).isEmpty();
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * The iterator comes straight from the wrapped set, so removals made
                        * through it change the wrapped set directly and do not pass through any
                        * method of this class.
                        */
                       public Iterator iterator()
                       {
                          try {
                             return ((SortedSet) self).iterator();
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Like first, an empty set is expected to raise NoSuchElementException;
                        * checkXPost$last$SortedSet tests that exception against the model set's
                        * emptiness.
                        */
                       public Object last()
                       {
                          try {
                             return ((SortedSet) self).last();
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * The target class is the runtime class of self, not this surrogate, so the
                        * wrapped object's own model$firstElement$SortedSet supplies the value.
                        * Nothing is passed as parameter types or arguments; a result that is not a
                        * JMLType fails the cast with ClassCastException, and a failed lookup ends
                        * in the angelic exception thrown by rac$invoke.
                        */
                       public JMLType model$firstElement$SortedSet()
                          {
                          Object result;
                          result = rac$invoke(self.getClass().getName(), self,
                                      "model$firstElement$SortedSet",
                                      null, null);
                          return (JMLType) result;
                       }

                       /**
                        * Mirrors model$firstElement$SortedSet for the last element;
                        * checkPost$last$SortedSet compares the value returned by last() with this
                        * one.
                        */
                       public JMLType model$lastElement$SortedSet()
                          {
                          Object result;
                          result = rac$invoke(self.getClass().getName(), self,
                                      "model$lastElement$SortedSet",
                                      null, null);
                          return (JMLType) result;
                       }

                       // Invokes a check method reflectively; a non-Boolean result counts as success.
                       private static boolean rac$check(String rac$className, Object rac$obj, String rac$methodName, Class[] rac$types, Object[] rac$args) {
                          try {
                             // The class comes from the shared cache; an unknown name makes
                             // rac$forName throw a RuntimeException, and the final catch turns
                             // that into a false result rather than an error.
                             Class rac$forName = SortedSet$JmlSurrogate.rac$forName(rac$className);
                             Method rac$method = JMLSurrogate.getMethod(rac$forName, rac$methodName, rac$types);
                             rac$obj = JMLSurrogate.getReceiver(rac$forName, rac$obj);
                             Object rac$b = rac$method.invoke(rac$obj, rac$args);
                             // Example: a void check method returns null, which is not a Boolean,
                             // so the result is true; a method returning Boolean.FALSE gives
                             // false.
                             return rac$b instanceof Boolean ? ((Boolean) rac$b).booleanValue() : true;
                          } catch (InvocationTargetException e) {
                             // The exception thrown inside the invoked method is unwrapped, so a
                             // RuntimeException or Error reaches the caller with its own type, and
                             // a checked one becomes a RuntimeException carrying only the
                             // wrapper's message. A throw from within this catch is not caught by
                             // the sibling Throwable clause, so these escape rac$check.
                             Throwable rac$c = e.getTargetException();
                             if (rac$c instanceof RuntimeException)
                                throw (RuntimeException) rac$c;
                             else if (rac$c instanceof Error)
                                throw (Error) rac$c;
                             else
                                throw new RuntimeException(e.getMessage());
                          } catch (Throwable e) {
                             // Reached for lookup failures, access errors and the RuntimeException
                             // from rac$forName, so such failures come back as false rather than
                             // being thrown.
                             return false;
                          }
                       }

                       // Looks up a class, caching both hits and misses in JMLChecker.classes.
                       private static Class rac$forName(String rac$className) {
                          // JMLChecker.classes is shared with any code that reads the same map, so
                          // a lookup cached here, hit or miss, is seen by those later lookups too.
                          Object rac$b = JMLChecker.classes.get(rac$className);
                          // NO_CLASS marks a name already found missing, so the method throws at
                          // once without another Class.forName call. Example: the first lookup of
                          // an absent name stores NO_CLASS and throws; the second throws straight
                          // from this branch.
                          if (rac$b == JMLChecker.NO_CLASS)
                             throw new RuntimeException(rac$className);
                          else if (rac$b != null)
                             return (Class) rac$b;
                          else {
                             try {
                                // Class.forName with one argument uses the loader of this class
                                // and initializes the class it finds.
                                Class rac$newInstance = Class.forName(rac$className);
                                JMLChecker.classes.put(rac$className, rac$newInstance);
                                return rac$newInstance;
                             } catch (ClassNotFoundException e1) {
                                // Storing the marker before throwing is what caches the miss; the
                                // RuntimeException carries only the class name, and the
                                // ClassNotFoundException is not attached.
                                JMLChecker.classes.put(rac$className, JMLChecker.NO_CLASS);
                                throw new RuntimeException(rac$className);
                             }
                          }
                       }

                       // Invokes a method reflectively, or a constructor when no method name is given.
                       private static Object rac$invoke(String rac$className, Object rac$obj, String rac$methodName, Class[] rac$types, Object[] rac$args) {
                          try {
                             // Unlike rac$check, a missing class ends in the angelic exception
                             // here, because the RuntimeException from rac$forName is caught by
                             // the final Throwable clause.
                             Class rac$forName = rac$forName(rac$className);
                             rac$obj = JMLSurrogate.getReceiver(rac$forName, rac$obj);
                             // A null method name selects constructor mode: rac$types picks a
                             // public constructor and rac$args are passed to it, while the
                             // receiver computed above is not used.
                             if (rac$methodName == null) {
                                Constructor rac$constructor = rac$forName.getConstructor(rac$types);
                                return rac$constructor.newInstance(rac$args);
                             } else {
                                Method rac$method = JMLSurrogate.getMethod(rac$forName, rac$methodName, rac$types);
                                // For a method call the receiver from getReceiver is used, and the
                                // result comes back as an Object, with a primitive return value
                                // boxed by Method.invoke.
                                return rac$method.invoke(rac$obj, rac$args);
                             }
                          } catch (InvocationTargetException e) {
                             // As in rac$check, a RuntimeException or Error from the invoked code
                             // keeps its type. A checked exception becomes a RuntimeException with
                             // the wrapper's message.
                             Throwable rac$c = e.getTargetException();
                             if (rac$c instanceof RuntimeException)
                                throw (RuntimeException) rac$c;
                             else if (rac$c instanceof Error)
                                throw (Error) rac$c;
                             else
                                throw new RuntimeException(e.getMessage());
                          } catch (Throwable e) {
                             // Any failure that is not an InvocationTargetException, including a
                             // missing class or method, becomes the angelic exception, so this
                             // method does not return normally after a failed lookup.
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Removing an element the ordering cannot compare, or null where the
                        * wrapped set rejects it, raises an exception that the caller sees only as
                        * the angelic exception.
                        */
                       public boolean remove(Object o)
                       {
                          try {
                             return ((SortedSet) self).remove(o);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * The result is whatever the wrapped set reports; if it fails partway,
                        * elements already removed are not restored by this method.
                        */
                       public boolean removeAll(Collection c)
                       {
                          try {
                             return ((SortedSet) self).removeAll(c);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Pops the flag that checkPre$comparator$SortedSet pushed back into
                        * rac$pre0. It must follow a matching push, because
                        * java.util.Stack.pop throws EmptyStackException on an empty stack. One
                        * push per check keeps nested calls from overwriting each other's entry
                        * flag.
                        */
                       private void restoreFrom$rac$stack0() {
                          // Each entry is a one-element Object array holding a Boolean, as
                          // saveTo$rac$stack0 builds it; the cast chain unpacks that and would
                          // throw ClassCastException for any other entry.
                          boolean rac$key = ((Boolean) ((Object[]) rac$stack0.pop())[0]).booleanValue();
                          // Example: an outer check saves true, then a nested comparator check
                          // saves and leaves its own value in rac$pre0; after the nested pop, the
                          // outer pop puts true back for the outer postcondition.
                          rac$pre0 = rac$key;
                       }

                       /**
                        * stack1 holds the subSet entry flag, restored into
                        * rac$pre1.
                        */
                       private void restoreFrom$rac$stack1() {
                          // Popped once by checkPost$subSet$SortedSet or
                          // checkXPost$subSet$SortedSet per call, so each needs a matching push
                          // from checkPre$subSet$SortedSet.
                          boolean rac$key = ((Boolean) ((Object[]) rac$stack1.pop())[0]).booleanValue();
                          rac$pre1 = rac$key;
                       }

                       /**
                        * stack2 holds the headSet entry flag, restored into
                        * rac$pre2.
                        */
                       private void restoreFrom$rac$stack2() {
                          // Popped by checkPost$headSet$SortedSet and
                          // checkXPost$headSet$SortedSet, each time as their first step, against
                          // pushes from checkPre$headSet$SortedSet.
                          boolean rac$key = ((Boolean) ((Object[]) rac$stack2.pop())[0]).booleanValue();
                          rac$pre2 = rac$key;
                       }

                       /**
                        * stack3 holds the tailSet entry flag, restored into
                        * rac$pre3.
                        */
                       private void restoreFrom$rac$stack3() {
                          // Popped by checkPost$tailSet$SortedSet and checkXPost$tailSet$SortedSet
                          // against pushes from checkPre$tailSet$SortedSet.
                          boolean rac$key = ((Boolean) ((Object[]) rac$stack3.pop())[0]).booleanValue();
                          rac$pre3 = rac$key;
                       }

                       /**
                        * stack4 holds the first entry flag, restored into
                        * rac$pre4.
                        */
                       private void restoreFrom$rac$stack4() {
                          // Popped by checkPost$first$SortedSet and checkXPost$first$SortedSet
                          // against pushes from checkPre$first$SortedSet.
                          boolean rac$key = ((Boolean) ((Object[]) rac$stack4.pop())[0]).booleanValue();
                          rac$pre4 = rac$key;
                       }

                       /**
                        * stack5 holds the last entry flag, restored into
                        * rac$pre5.
                        */
                       private void restoreFrom$rac$stack5() {
                          // Popped by checkPost$last$SortedSet and checkXPost$last$SortedSet
                          // against pushes from checkPre$last$SortedSet.
                          boolean rac$key = ((Boolean) ((Object[]) rac$stack5.pop())[0]).booleanValue();
                          rac$pre5 = rac$key;
                       }

                       /**
                        * Keeps only the elements that c contains, by the wrapped set's own test; a
                        * null c or an incomparable element surfaces as the angelic exception.
                        */
                       public boolean retainAll(Collection c)
                       {
                          try {
                             return ((SortedSet) self).retainAll(c);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * The current rac$pre0 is wrapped in a fresh one-element array before
                        * pushing, so later changes to the field leave the saved copy alone;
                        * checkPre$comparator$SortedSet calls this only when JMLChecker.getLevel()
                        * is above 1.
                        */
                       private void saveTo$rac$stack0() {
                          Object rac$saved[] = new Object[1];
                          // A new Boolean wrapper is made on each call, but only its value is read
                          // back when the entry is popped.
                          rac$saved[0] = new Boolean(rac$pre0);
                          rac$stack0.push(rac$saved);
                       }

                       /**
                        * Saves rac$pre1 for the subSet check; restoreFrom$rac$stack1 reads it
                        * back.
                        */
                       private void saveTo$rac$stack1() {
                          Object rac$saved[] = new Object[1];
                          rac$saved[0] = new Boolean(rac$pre1);
                          rac$stack1.push(rac$saved);
                       }

                       /**
                        * Saves rac$pre2 for the headSet check; restoreFrom$rac$stack2 reads it
                        * back.
                        */
                       private void saveTo$rac$stack2() {
                          Object rac$saved[] = new Object[1];
                          rac$saved[0] = new Boolean(rac$pre2);
                          rac$stack2.push(rac$saved);
                       }

                       /**
                        * Saves rac$pre3 for the tailSet check; restoreFrom$rac$stack3 reads it
                        * back.
                        */
                       private void saveTo$rac$stack3() {
                          Object rac$saved[] = new Object[1];
                          rac$saved[0] = new Boolean(rac$pre3);
                          rac$stack3.push(rac$saved);
                       }

                       /**
                        * Saves rac$pre4 for the first check; restoreFrom$rac$stack4 reads it back.
                        */
                       private void saveTo$rac$stack4() {
                          Object rac$saved[] = new Object[1];
                          rac$saved[0] = new Boolean(rac$pre4);
                          rac$stack4.push(rac$saved);
                       }

                       /**
                        * Saves rac$pre5 for the last check; restoreFrom$rac$stack5 reads it back.
                        */
                       private void saveTo$rac$stack5() {
                          Object rac$saved[] = new Object[1];
                          rac$saved[0] = new Boolean(rac$pre5);
                          rac$stack5.push(rac$saved);
                       }

                       /**
                        * The count comes from the wrapped set; by the Collection contract a set
                        * with more than Integer.MAX_VALUE elements reports Integer.MAX_VALUE.
                        */
                       public int size()
                       {
                          try {
                             return ((SortedSet) self).size();
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Under the SortedSet contract fromElement is included and toElement
                        * excluded, and fromElement above toElement raises
                        * IllegalArgumentException; here that surfaces as the angelic exception,
                        * while checkXPost$subSet$SortedSet accepts IllegalArgumentException.
                        */
                       public SortedSet subSet(Object fromElement, Object toElement)
                       {
                          try {
                             return ((SortedSet) self).subSet(fromElement, toElement);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Under the SortedSet contract the view includes fromElement itself;
                        * checkPost$subSet$SortedSet also calls tailSet, but on self directly
                        * rather than through this method.
                        */
                       public SortedSet tailSet(Object fromElement)
                       {
                          try {
                             return ((SortedSet) self).tailSet(fromElement);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * Under the Collection contract the array is newly allocated and follows
                        * the set's iteration order, which for a SortedSet is ascending.
                        */
                       public Object[] toArray()
                       {
                          try {
                             return ((SortedSet) self).toArray();
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

                       /**
                        * If a is large enough the wrapped set fills it, otherwise it allocates an
                        * array of the same runtime type; an element that does not fit a's
                        * component type raises ArrayStoreException, which reaches the caller as
                        * the angelic exception.
                        */
                       public Object[] toArray(Object[] a)
                       {
                          try {
                             return ((SortedSet) self).toArray(a);
                          } catch (Error e) {
                             throw e;
                          } catch (Throwable e) {
                             throw JMLChecker.ANGELIC_EXCEPTION;
                          }
                       }

// jmlc checker fields:
                       private transient boolean rac$pre0;
                       /**
                        * The six rac$pre flags hold the precondition verdict for each checked
                        * method: 0 comparator, 1 subSet, 2 headSet, 3 tailSet, 4 first, 5 last,
                        * each written by its checkPre method and read by its checkPost and
                        * checkXPost methods.
                        */
                       private transient boolean rac$pre1;
                       private transient boolean rac$pre2;
                       private transient boolean rac$pre5;
                       private transient boolean rac$pre3;
                       private transient boolean rac$pre4;
                       /**
                        * The six stacks pair with the flags by number; each holds one-element
                        * arrays pushed by a saveTo method and popped by the matching restoreFrom
                        * method. Being transient, they are skipped by serialization, and Block$
                        * creates them only from the constructor.
                        */
                       private transient Stack rac$stack0;
                       private transient Stack rac$stack1;
                       private transient Stack rac$stack2;
                       private transient Stack rac$stack3;
                       private transient Stack rac$stack4;
                       private transient Stack rac$stack5;
                       public static transient int rac$level = -1;
                       private static transient boolean rac$ClassInitialized = true;
                       private transient boolean rac$initialized;

                       /**
                        * Each stack starts empty, and rac$initialized is set only after all six
                        * stacks are created.
                        */
                       private void Block$() {
                          // Each checked method has its own stack, so nested checks of different
                          // methods never pop each other's flags.
                          rac$stack0 = new Stack();
                          rac$stack1 = new Stack();
                          rac$stack2 = new Stack();
                          rac$stack3 = new Stack();
                          rac$stack4 = new Stack();
                          rac$stack5 = new Stack();
                          rac$initialized = true;
                       }

                       /**
                        * Must follow a checkPre$comparator$SortedSet call that pushed a flag,
                        * since the first step pops stack0. The postcondition itself is the
                        * constant true, so for any rac$result the method returns normally once the
                        * pop succeeds.
                        */
                       public void checkPost$comparator$SortedSet(Comparator rac$result) {
                          restoreFrom$rac$stack0();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          // The postcondition is checked only if the precondition held on entry.
                          // Otherwise rac$ok stays true and nothing is reported.
                          if (rac$pre0) {
                             try {
                                rac$ok = true;
                                if (rac$ok) {
                                } else {
                                   viols.add("File \"SortedSet.spec\", line 33, character 25");
                                }
                             } catch (JMLNonExecutableException rac$ignore) {
                                // A JMLNonExecutableException counts as success and any other
                                // Exception as failure; every check below maps exceptions this
                                // same way.
                                rac$ok = true;
                             } catch (Exception rac$ignore) {
                                rac$ok = false;
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             // JMLChecker.exit is called before the error is thrown, as on every
                             // failure path in this class.
                             JMLChecker.exit();
                             throw new JMLNormalPostconditionError("SortedSet", "comparator", viols);
                          }
                       }

                       /**
                        * Checks that the returned element equals the model first element of this
                        * set. If rac$result is null, calling equals on it throws
                        * NullPointerException, which the inner catch turns into a failed check and
                        * a reported location.
                        */
                       public void checkPost$first$SortedSet(Object rac$result) {
                          restoreFrom$rac$stack4();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          if (rac$pre4) {
                             try {
                                rac$ok = true;
                                try {
                                   // The surrogate comes from JMLChecker.getSurrogate for this
                                   // class and this object, and its model$firstElement$SortedSet
                                   // then asks the wrapped object by reflection.
                                   JMLType rac$first = ((SortedSet$JmlSurrogate) JMLChecker.getSurrogate("java.util.SortedSet$JmlSurrogate",
                                            rac$forName("java.util.SortedSet$JmlSurrogate"), this)).model$firstElement$SortedSet();
                                   // The comparison runs as rac$result.equals, so the returned
                                   // element's own equals decides the outcome.
                                   rac$ok = rac$result.equals(rac$first);
                                } catch (JMLNonExecutableException rac$ignore) {
                                   rac$ok = true;
                                } catch (Exception rac$ignore) {
                                   rac$ok = false;
                                }
                                if (rac$ok) {
                                } else {
                                   // The checker level is forced to zero while the values are
                                   // turned into text, and the saved level is put back before the
                                   // location and values are added to viols.
                                   int rac$saveLevel_ = JMLChecker.getLevel();
                                   JMLChecker.setLevel(0);
                                   String rac$vmsg = "" + "\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result)
                                       + "" + "\n\t'" + "this" + "' is " + JMLChecker.toString(self) + "";
                                   JMLChecker.setLevel(rac$saveLevel_);
                                   viols.add("File \"SortedSet.spec\", line 80, character 49" + " when" + rac$vmsg);
                                }
                             } catch (JMLNonExecutableException rac$ignore) {
                                // This outer catch also covers failures while building the
                                // message, such as a toString that throws, with the same exception
                                // mapping.
                                rac$ok = true;
                             } catch (Exception rac$ignore) {
                                rac$ok = false;
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLNormalPostconditionError("SortedSet", "first", viols);
                          }
                       }

                       /**
                        * Two conditions are checked in order: the result's model first element
                        * equals this set's, and the result is not null. The second runs only if
                        * the first held, so at most one location is recorded per call.
                        */
                       public void checkPost$headSet$SortedSet(Object toElement, SortedSet rac$result) {
                          restoreFrom$rac$stack2();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          if (rac$pre2) {
                             try {
                                rac$ok = true;
                                try {
                                   // This set's model first element is fetched through the
                                   // surrogate for this object, the same way as in
                                   // checkPost$first$SortedSet.
                                   JMLType rac$first = ((SortedSet$JmlSurrogate) JMLChecker.getSurrogate("java.util.SortedSet$JmlSurrogate",
                                            rac$forName("java.util.SortedSet$JmlSurrogate"), this)).model$firstElement$SortedSet();
                                   // rac$invoke looks up model$firstElement$SortedSet on the
                                   // SortedSet surrogate class and applies it to rac$result by way
                                   // of getReceiver, then that value's equals decides the match.
                                   rac$ok = ((JMLType) rac$invoke("java.util.SortedSet$JmlSurrogate", rac$result,
                                            "model$firstElement$SortedSet", null, null)).equals(rac$first);
                                } catch (JMLNonExecutableException rac$ignore) {
                                   rac$ok = true;
                                } catch (Exception rac$ignore) {
                                   rac$ok = false;
                                }
                                if (rac$ok) {
                                } else {
                                   int rac$saveLevel_ = JMLChecker.getLevel();
                                   JMLChecker.setLevel(0);
                                   String rac$vmsg = "" + "\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result)
                                       + "" + "\n\t'" + "this" + "' is " + JMLChecker.toString(self) + "";
                                   JMLChecker.setLevel(rac$saveLevel_);
                                   viols.add("File \"SortedSet.spec\", line 54, character 20" + " when" + rac$vmsg);
                                }
                                // Entered only if the first-element condition passed, so its
                                // location is recorded only for results that matched on the first
                                // element.
                                if (rac$ok) {
                                   try {
                                      rac$ok = rac$result != null;
                                   } catch (JMLNonExecutableException rac$ignore) {
                                      rac$ok = true;
                                   } catch (Exception rac$ignore) {
                                      rac$ok = false;
                                   }
                                   if (rac$ok) {
                                   } else {
                                      int rac$saveLevel_ = JMLChecker.getLevel();
                                      JMLChecker.setLevel(0);
                                      String rac$vmsg = "" + "\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result)
                                          + "";
                                      JMLChecker.setLevel(rac$saveLevel_);
                                      viols.add("File \"SortedSet.spec\", line 55, character 30" + " when" + rac$vmsg);
                                   }
                                }
                             } catch (JMLNonExecutableException rac$ignore) {
                                rac$ok = true;
                             } catch (Exception rac$ignore) {
                                rac$ok = false;
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLNormalPostconditionError("SortedSet", "headSet", viols);
                          }
                       }

                       /**
                        * Same steps as checkPost$first$SortedSet, but it compares with the model
                        * last element and reads the flag popped from stack5.
                        */
                       public void checkPost$last$SortedSet(Object rac$result) {
                          restoreFrom$rac$stack5();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          if (rac$pre5) {
                             try {
                                rac$ok = true;
                                try {
                                   JMLType rac$last = ((SortedSet$JmlSurrogate) JMLChecker.getSurrogate("java.util.SortedSet$JmlSurrogate",
                                            rac$forName("java.util.SortedSet$JmlSurrogate"), this)).model$lastElement$SortedSet();
                                   // A null rac$result makes this equals call throw
                                   // NullPointerException, which the inner catch counts as a
                                   // failed check.
                                   rac$ok = rac$result.equals(rac$last);
                                } catch (JMLNonExecutableException rac$ignore) {
                                   rac$ok = true;
                                } catch (Exception rac$ignore) {
                                   rac$ok = false;
                                }
                                if (rac$ok) {
                                } else {
                                   int rac$saveLevel_ = JMLChecker.getLevel();
                                   JMLChecker.setLevel(0);
                                   String rac$vmsg = "" + "\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result)
                                       + "" + "\n\t'" + "this" + "' is " + JMLChecker.toString(self) + "";
                                   JMLChecker.setLevel(rac$saveLevel_);
                                   viols.add("File \"SortedSet.spec\", line 86, character 48" + " when" + rac$vmsg);
                                }
                             } catch (JMLNonExecutableException rac$ignore) {
                                rac$ok = true;
                             } catch (Exception rac$ignore) {
                                rac$ok = false;
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLNormalPostconditionError("SortedSet", "last", viols);
                          }
                       }

                       /**
                        * Checks, when the subSet precondition held, the result's model first
                        * element and then that the result is not null. Example: for a wrapped set
                        * holding 1, 3 and 5, subSet(2, 5) should hold just 3, and tailSet(2) holds
                        * 3 and 5, so both sets start at 3 and the first-element values are
                        * compared as equal.
                        */
                       public void checkPost$subSet$SortedSet(Object fromElement, Object toElement, SortedSet rac$result) {
                          restoreFrom$rac$stack1();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          if (rac$pre1) {
                             try {
                                rac$ok = true;
                                try {
                                   // The result starts where this set's tail from fromElement starts.
                                   JMLType rac$first = (JMLType) rac$invoke("java.util.SortedSet$JmlSurrogate",
                                            ((SortedSet) self).tailSet(fromElement), "model$firstElement$SortedSet", null, null);
                                   // The wrapped set's tailSet is called directly, not this
                                   // class's tailSet, so an exception from it reaches the inner
                                   // catch and counts as a failed check instead of becoming the
                                   // angelic exception.
                                   rac$ok = ((JMLType) rac$invoke("java.util.SortedSet$JmlSurrogate", rac$result,
                                            "model$firstElement$SortedSet", null, null)).equals(rac$first);
                                } catch (JMLNonExecutableException rac$ignore) {
                                   rac$ok = true;
                                } catch (Exception rac$ignore) {
                                   rac$ok = false;
                                }
                                if (rac$ok) {
                                } else {
                                   int rac$saveLevel_ = JMLChecker.getLevel();
                                   JMLChecker.setLevel(0);
                                   String rac$vmsg = "" + "\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result)
                                       + "" + "\n\t'" + "this" + "' is " + JMLChecker.toString(self) + "";
                                   JMLChecker.setLevel(rac$saveLevel_);
                                   viols.add("File \"SortedSet.spec\", line 38, character 20" + " when" + rac$vmsg);
                                }
                                // As in headSet, the null test runs only when the first-element
                                // condition held.
                                if (rac$ok) {
                                   try {
                                      rac$ok = rac$result != null;
                                   } catch (JMLNonExecutableException rac$ignore) {
                                      rac$ok = true;
                                   } catch (Exception rac$ignore) {
                                      rac$ok = false;
                                   }
                                   if (rac$ok) {
                                   } else {
                                      int rac$saveLevel_ = JMLChecker.getLevel();
                                      JMLChecker.setLevel(0);
                                      String rac$vmsg = "" + "\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result)
                                          + "";
                                      JMLChecker.setLevel(rac$saveLevel_);
                                      viols.add("File \"SortedSet.spec\", line 39, character 30" + " when" + rac$vmsg);
                                   }
                                }
                             } catch (JMLNonExecutableException rac$ignore) {
                                rac$ok = true;
                             } catch (Exception rac$ignore) {
                                rac$ok = false;
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLNormalPostconditionError("SortedSet", "subSet", viols);
                          }
                       }

                       /**
                        * Only non-null-ness of the result is checked here; there is no
                        * first-element comparison as in headSet and subSet.
                        */
                       public void checkPost$tailSet$SortedSet(Object fromElement, SortedSet rac$result) {
                          restoreFrom$rac$stack3();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          if (rac$pre3) {
                             try {
                                rac$ok = true;
                                try {
                                   rac$ok = rac$result != null;
                                } catch (JMLNonExecutableException rac$ignore) {
                                   rac$ok = true;
                                } catch (Exception rac$ignore) {
                                   rac$ok = false;
                                }
                                if (rac$ok) {
                                } else {
                                   int rac$saveLevel_ = JMLChecker.getLevel();
                                   JMLChecker.setLevel(0);
                                   String rac$vmsg = "" + "\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result)
                                       + "";
                                   JMLChecker.setLevel(rac$saveLevel_);
                                   viols.add("File \"SortedSet.spec\", line 67, character 30" + " when" + rac$vmsg);
                                }
                             } catch (JMLNonExecutableException rac$ignore) {
                                rac$ok = true;
                             } catch (Exception rac$ignore) {
                                rac$ok = false;
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLNormalPostconditionError("SortedSet", "tailSet", viols);
                          }
                       }

                       /**
                        * The precondition is the constant true, so the violation branch is not
                        * taken: the method records rac$pre0, pushes it when JMLChecker.getLevel()
                        * is above 1, and returns true.
                        */
                       public boolean checkPre$comparator$SortedSet() {
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          try {
                             rac$pre0 = true;
                             if (rac$pre0) {
                             } else {
                                viols.add("File \"SortedSet.spec\", line 32, character 32");
                             }
                          } catch (JMLNonExecutableException rac$ignore) {
                             rac$pre0 = true;
                          } catch (Exception rac$ignore) {
                             // An Exception while evaluating the flag makes it false, which then
                             // leads to JMLEntryPreconditionError below; the same holds in every
                             // checkPre method here.
                             rac$pre0 = false;
                          }
                          rac$preAndInv = rac$preAndInv && rac$pre0;
                          if (rac$preAndInv) {
                          } else {
                             // Even on the failure path the flag is pushed before throwing when
                             // the level is above 1, so whether a push happens depends only on the
                             // level, not on the verdict.
                             if (JMLChecker.getLevel() > 1) {
                                saveTo$rac$stack0();
                             }
                             JMLChecker.exit();
                             throw new JMLEntryPreconditionError("SortedSet", "comparator", viols);
                          }
                          // Example: at level 2 a passing call pushes one entry and the matching
                          // checkPost pops it; at level 1 or below nothing is pushed.
                          if (JMLChecker.getLevel() > 1) {
                             saveTo$rac$stack0();
                          }
                          // Only true is ever returned; a failed precondition shows up as
                          // JMLEntryPreconditionError rather than as false.
                          return true;
                       }

                       /**
                        * Same shape as checkPre$comparator$SortedSet for first(), using rac$pre4
                        * and stack4; the empty-set case is judged in checkXPost$first$SortedSet.
                        */
                       public boolean checkPre$first$SortedSet() {
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          try {
                             rac$pre4 = true;
                             if (rac$pre4) {
                             } else {
                                viols.add("File \"SortedSet.spec\", line 79, character 25");
                             }
                          } catch (JMLNonExecutableException rac$ignore) {
                             rac$pre4 = true;
                          } catch (Exception rac$ignore) {
                             rac$pre4 = false;
                          }
                          rac$preAndInv = rac$preAndInv && rac$pre4;
                          if (rac$preAndInv) {
                          } else {
                             if (JMLChecker.getLevel() > 1) {
                                saveTo$rac$stack4();
                             }
                             JMLChecker.exit();
                             throw new JMLEntryPreconditionError("SortedSet", "first", viols);
                          }
                          if (JMLChecker.getLevel() > 1) {
                             saveTo$rac$stack4();
                          }
                          return true;
                       }

                       /**
                        * Same shape as checkPre$comparator$SortedSet for headSet, using rac$pre2
                        * and stack2; toElement is examined only in checkXPost$headSet$SortedSet.
                        */
                       public boolean checkPre$headSet$SortedSet(Object toElement) {
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          try {
                             rac$pre2 = true;
                             if (rac$pre2) {
                             } else {
                                viols.add("File \"SortedSet.spec\", line 53, character 25");
                             }
                          } catch (JMLNonExecutableException rac$ignore) {
                             rac$pre2 = true;
                          } catch (Exception rac$ignore) {
                             rac$pre2 = false;
                          }
                          rac$preAndInv = rac$preAndInv && rac$pre2;
                          if (rac$preAndInv) {
                          } else {
                             if (JMLChecker.getLevel() > 1) {
                                saveTo$rac$stack2();
                             }
                             JMLChecker.exit();
                             throw new JMLEntryPreconditionError("SortedSet", "headSet", viols);
                          }
                          if (JMLChecker.getLevel() > 1) {
                             saveTo$rac$stack2();
                          }
                          return true;
                       }

                       /**
                        * Same shape as checkPre$comparator$SortedSet for last(), using rac$pre5
                        * and stack5.
                        */
                       public boolean checkPre$last$SortedSet() {
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          try {
                             rac$pre5 = true;
                             if (rac$pre5) {
                             } else {
                                viols.add("File \"SortedSet.spec\", line 85, character 25");
                             }
                          } catch (JMLNonExecutableException rac$ignore) {
                             rac$pre5 = true;
                          } catch (Exception rac$ignore) {
                             rac$pre5 = false;
                          }
                          rac$preAndInv = rac$preAndInv && rac$pre5;
                          if (rac$preAndInv) {
                          } else {
                             if (JMLChecker.getLevel() > 1) {
                                saveTo$rac$stack5();
                             }
                             JMLChecker.exit();
                             throw new JMLEntryPreconditionError("SortedSet", "last", viols);
                          }
                          if (JMLChecker.getLevel() > 1) {
                             saveTo$rac$stack5();
                          }
                          return true;
                       }

                       /**
                        * The arguments are not examined here; fromElement and toElement are tested
                        * only by checkXPost$subSet$SortedSet in its NullPointerException case.
                        * Uses rac$pre1 and stack1.
                        */
                       public boolean checkPre$subSet$SortedSet(Object fromElement, Object toElement) {
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          try {
                             rac$pre1 = true;
                             if (rac$pre1) {
                             } else {
                                viols.add("File \"SortedSet.spec\", line 37, character 25");
                             }
                          } catch (JMLNonExecutableException rac$ignore) {
                             rac$pre1 = true;
                          } catch (Exception rac$ignore) {
                             rac$pre1 = false;
                          }
                          rac$preAndInv = rac$preAndInv && rac$pre1;
                          if (rac$preAndInv) {
                          } else {
                             if (JMLChecker.getLevel() > 1) {
                                saveTo$rac$stack1();
                             }
                             JMLChecker.exit();
                             throw new JMLEntryPreconditionError("SortedSet", "subSet", viols);
                          }
                          if (JMLChecker.getLevel() > 1) {
                             saveTo$rac$stack1();
                          }
                          return true;
                       }

                       /**
                        * Same shape as checkPre$comparator$SortedSet for tailSet, using rac$pre3
                        * and stack3.
                        */
                       public boolean checkPre$tailSet$SortedSet(Object fromElement) {
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          try {
                             rac$pre3 = true;
                             if (rac$pre3) {
                             } else {
                                viols.add("File \"SortedSet.spec\", line 66, character 25");
                             }
                          } catch (JMLNonExecutableException rac$ignore) {
                             rac$pre3 = true;
                          } catch (Exception rac$ignore) {
                             rac$pre3 = false;
                          }
                          rac$preAndInv = rac$preAndInv && rac$pre3;
                          if (rac$preAndInv) {
                          } else {
                             if (JMLChecker.getLevel() > 1) {
                                saveTo$rac$stack3();
                             }
                             JMLChecker.exit();
                             throw new JMLEntryPreconditionError("SortedSet", "tailSet", viols);
                          }
                          if (JMLChecker.getLevel() > 1) {
                             saveTo$rac$stack3();
                          }
                          return true;
                       }

                       /**
                        * Any Exception from comparator() while the precondition held is a
                        * violation, since the clause sets rac$ok to false whenever rac$pre0 is
                        * true. Example: a RuntimeException with rac$pre0 true adds one location
                        * and throws JMLExceptionalPostconditionError; an Error skips the block,
                        * passes and is rethrown as itself.
                        */
                       public void checkXPost$comparator$SortedSet(Throwable rac$x) {
                          restoreFrom$rac$stack0();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          if (rac$x instanceof Exception) {
                             rac$ok = true;
                             if (rac$pre0) {
                                rac$ok = false;
                             }
                             if (rac$ok) {
                             } else {
                                // The message shows the exception under the name jml$e, with no
                                // other values.
                                viols.add(""
                                    + "\tFile \"SortedSet.spec\", line 33, character 19," + " when"
                                    + "\n\t\t'jml$e' is " + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLExceptionalPostconditionError("SortedSet", "comparator", viols);
                          }
                          // exit is called on the passing path too, before rac$x is rethrown; a
                          // checked exception that passes is neither rethrown nor wrapped, and the
                          // method simply returns. The other checkXPost methods end the same way.
                          JMLChecker.exit();
                          if (rac$x instanceof RuntimeException)
                             throw (RuntimeException) rac$x;
                          else if (rac$x instanceof Error)
                             throw (Error) rac$x;
                       }

                       /**
                        * NoSuchElementException is allowed only when the model set is empty.
                        * Example: a model set holding two elements makes isEmpty false, so the
                        * location is added and JMLExceptionalPostconditionError is thrown; an
                        * exception of any other type passes this check unchanged.
                        */
                       public void checkXPost$first$SortedSet(Throwable rac$x) {
                          restoreFrom$rac$stack4();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          if (rac$x instanceof NoSuchElementException) {
                             rac$ok = true;
                             if (rac$pre4) {
                                try {
                                   // Emptiness is taken from the Set surrogate's model$theSet$Set
                                   // value, not from the wrapped set's own isEmpty.
                                   rac$ok = ((JMLObjectSet) rac$invoke(
                                            "java.util.Set$JmlSurrogate", this,
                                            "model$theSet$Set", null, null)).isEmpty();
                                } catch (JMLNonExecutableException rac$ignore) {
                                   rac$ok = true;
                                } catch (Exception rac$ignore) {
                                   rac$ok = false;
                                }
                             }
                             if (rac$ok) {
                             } else {
                                int rac$saveLevel_ = JMLChecker.getLevel();
                                JMLChecker.setLevel(0);
                                // Only this is described in the message, since first takes no
                                // arguments.
                                String rac$vmsg = "" + "\n\t'" + "this" + "' is " + JMLChecker.toString(self)
                                    + "";
                                JMLChecker.setLevel(rac$saveLevel_);
                                viols.add(""
                                    + "\tFile \"SortedSet.spec\", line 81, character 61," + " when"
                                    + rac$vmsg + "\n\t\t" + "thrown is " + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLExceptionalPostconditionError("SortedSet", "first", viols);
                          }
                          JMLChecker.exit();
                          if (rac$x instanceof RuntimeException)
                             throw (RuntimeException) rac$x;
                          else if (rac$x instanceof Error)
                             throw (Error) rac$x;
                       }

                       /**
                        * For a NullPointerException the exception is allowed only when toElement
                        * is null and the ghost containsNull of this set is false. Example:
                        * toElement null with containsNull false passes and the exception is
                        * rethrown; toElement non-null adds the location and throws
                        * JMLExceptionalPostconditionError.
                        */
                       public void checkXPost$headSet$SortedSet(Object toElement, Throwable rac$x) {
                          restoreFrom$rac$stack2();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          // ClassCastException and IllegalArgumentException are always allowed,
                          // since their clauses set rac$ok to true whatever the precondition was.
                          // The three exception classes tested here are unrelated, so at most one
                          // block runs for a given rac$x.
                          if (rac$x instanceof ClassCastException) {
                             rac$ok = true;
                             if (rac$pre2) {
                                rac$ok = true;
                             }
                             if (rac$ok) {
                             } else {
                                viols.add("\tFile \"SortedSet.spec\", line 57, character 20, when" + "\n\t\tthrown is "
                                    + rac$x + "");
                             }
                          }
                          // rac$preAndInv accumulates the verdict of each block that ran. rac$ok is
                          // reset to true at the start of each of those blocks.
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$x instanceof IllegalArgumentException) {
                             rac$ok = true;
                             if (rac$pre2) {
                                rac$ok = true;
                             }
                             if (rac$ok) {
                             } else {
                                viols.add("\tFile \"SortedSet.spec\", line 60, character 20, when" + "\n\t\tthrown is "
                                    + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$x instanceof NullPointerException) {
                             rac$ok = true;
                             if (rac$pre2) {
                                try {
                                   // Both parts must hold, so the ghost is read only when
                                   // toElement is null.
                                   rac$ok = toElement == null;
                                } catch (JMLNonExecutableException rac$ignore) {
                                   rac$ok = true;
                                } catch (Exception rac$ignore) {
                                   rac$ok = false;
                                }
                                if (rac$ok) {
                                   try {
                                      // The ghost value is read from the Collection surrogate by
                                      // reflection; a null or non-Boolean result throws during the
                                      // cast or unboxing and counts as a failed check through the
                                      // Exception clause.
                                      rac$ok = !(((Boolean) rac$invoke(
                                               "java.util.Collection$JmlSurrogate",
                                               this, "ghost$containsNull$Collection",
                                               null, null))).booleanValue();
                                   } catch (JMLNonExecutableException rac$ignore) {
                                      rac$ok = true;
                                   } catch (Exception rac$ignore) {
                                      rac$ok = false;
                                   }
                                }
                             }
                             if (rac$ok) {
                             } else {
                                int rac$saveLevel_ = JMLChecker.getLevel();
                                JMLChecker.setLevel(0);
                                // The message names toElement and this, with their text produced
                                // at checker level zero.
                                String rac$vmsg = "" + "\n\t'" + "toElement" + "' is " + JMLChecker.toString(
                                         toElement) + "" + "\n\t'" + "this" + "' is " + JMLChecker.toString(
                                         self) + "";
                                JMLChecker.setLevel(rac$saveLevel_);
                                viols.add(""
                                    + "\tFile \"SortedSet.spec\", line 62, character 54," + " when"
                                    + rac$vmsg + "\n\t\t" + "thrown is " + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLExceptionalPostconditionError("SortedSet", "headSet", viols);
                          }
                          JMLChecker.exit();
                          if (rac$x instanceof RuntimeException)
                             throw (RuntimeException) rac$x;
                          else if (rac$x instanceof Error)
                             throw (Error) rac$x;
                       }

                       /**
                        * Mirrors checkXPost$first$SortedSet for last(), using rac$pre5 and the
                        * model set's emptiness.
                        */
                       public void checkXPost$last$SortedSet(Throwable rac$x) {
                          restoreFrom$rac$stack5();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          if (rac$x instanceof NoSuchElementException) {
                             rac$ok = true;
                             if (rac$pre5) {
                                try {
                                   rac$ok = ((JMLObjectSet) rac$invoke(
                                            "java.util.Set$JmlSurrogate", this,
                                            "model$theSet$Set", null, null)).isEmpty();
                                } catch (JMLNonExecutableException rac$ignore) {
                                   rac$ok = true;
                                } catch (Exception rac$ignore) {
                                   rac$ok = false;
                                }
                             }
                             if (rac$ok) {
                             } else {
                                int rac$saveLevel_ = JMLChecker.getLevel();
                                JMLChecker.setLevel(0);
                                String rac$vmsg = "" + "\n\t'" + "this" + "' is " + JMLChecker.toString(self)
                                    + "";
                                JMLChecker.setLevel(rac$saveLevel_);
                                viols.add(""
                                    + "\tFile \"SortedSet.spec\", line 87, character 61," + " when"
                                    + rac$vmsg + "\n\t\t" + "thrown is " + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLExceptionalPostconditionError("SortedSet", "last", viols);
                          }
                          JMLChecker.exit();
                          if (rac$x instanceof RuntimeException)
                             throw (RuntimeException) rac$x;
                          else if (rac$x instanceof Error)
                             throw (Error) rac$x;
                       }

                       /**
                        * As for headSet, ClassCastException and IllegalArgumentException pass
                        * whatever the flag; a NullPointerException passes only when fromElement or
                        * toElement is null and the ghost containsNull is false.
                        */
                       public void checkXPost$subSet$SortedSet(Object fromElement, Object toElement, Throwable rac$x) {
                          restoreFrom$rac$stack1();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          if (rac$x instanceof ClassCastException) {
                             rac$ok = true;
                             if (rac$pre1) {
                                rac$ok = true;
                             }
                             if (rac$ok) {
                             } else {
                                viols.add("\tFile \"SortedSet.spec\", line 41, character 19, when" + "\n\t\tthrown is "
                                    + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$x instanceof IllegalArgumentException) {
                             rac$ok = true;
                             if (rac$pre1) {
                                rac$ok = true;
                             }
                             if (rac$ok) {
                             } else {
                                viols.add("\tFile \"SortedSet.spec\", line 44, character 19, when" + "\n\t\tthrown is "
                                    + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$x instanceof NullPointerException) {
                             rac$ok = true;
                             if (rac$pre1) {
                                // rac$b1 and rac$b2 start false and form a short-circuit OR:
                                // toElement is tested only if fromElement is not null. Example:
                                // fromElement null gives rac$b1 true and skips the second test;
                                // both arguments non-null give rac$ok false, so the
                                // NullPointerException is a violation.
                                boolean rac$b1 = false;
                                boolean rac$b2 = false;
                                try {
                                   rac$b1 = fromElement == null;
                                } catch (JMLNonExecutableException rac$ignore) {
                                   rac$b1 = true;
                                } catch (Exception rac$ignore) {
                                   rac$b1 = false;
                                }
                                if (!rac$b1) {
                                   try {
                                      rac$b2 = toElement == null;
                                   } catch (JMLNonExecutableException rac$ignore) {
                                      rac$b2 = true;
                                   } catch (Exception rac$ignore) {
                                      rac$b2 = false;
                                   }
                                }
                                rac$ok = rac$b1 || rac$b2;
                                if (rac$ok) {
                                   try {
                                      // Reached only when an argument is null; the set must then
                                      // not contain null for the exception to be allowed.
                                      rac$ok = !(((Boolean) rac$invoke(
                                               "java.util.Collection$JmlSurrogate",
                                               this, "ghost$containsNull$Collection",
                                               null, null))).booleanValue();
                                   } catch (JMLNonExecutableException rac$ignore) {
                                      rac$ok = true;
                                   } catch (Exception rac$ignore) {
                                      rac$ok = false;
                                   }
                                }
                             }
                             if (rac$ok) {
                             } else {
                                int rac$saveLevel_ = JMLChecker.getLevel();
                                JMLChecker.setLevel(0);
                                // The message lists toElement, fromElement and this, in that
                                // order.
                                String rac$vmsg = "" + "\n\t'" + "toElement" + "' is " + JMLChecker.toString(
                                         toElement) + "" + "\n\t'" + "fromElement" + "' is " + JMLChecker.toString(
                                         fromElement) + "" + "\n\t'" + "this" + "' is " + JMLChecker.toString(
                                         self) + "";
                                JMLChecker.setLevel(rac$saveLevel_);
                                viols.add("\tFile \"SortedSet.spec\", line 48, character 20, when" + rac$vmsg
                                    + "\n\t\t" + "thrown is " + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLExceptionalPostconditionError("SortedSet", "subSet", viols);
                          }
                          JMLChecker.exit();
                          if (rac$x instanceof RuntimeException)
                             throw (RuntimeException) rac$x;
                          else if (rac$x instanceof Error)
                             throw (Error) rac$x;
                       }

                       /**
                        * Same three clauses as checkXPost$headSet$SortedSet, with fromElement in
                        * the null test and the flag from stack3.
                        */
                       public void checkXPost$tailSet$SortedSet(Object fromElement, Throwable rac$x) {
                          restoreFrom$rac$stack3();
                          java.util.Set viols = new java.util.HashSet();
                          
                          boolean rac$preAndInv = true;
                          boolean rac$ok = true;
                          if (rac$x instanceof ClassCastException) {
                             rac$ok = true;
                             if (rac$pre3) {
                                rac$ok = true;
                             }
                             if (rac$ok) {
                             } else {
                                viols.add("\tFile \"SortedSet.spec\", line 69, character 19, when" + "\n\t\tthrown is "
                                    + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$x instanceof IllegalArgumentException) {
                             rac$ok = true;
                             if (rac$pre3) {
                                rac$ok = true;
                             }
                             if (rac$ok) {
                             } else {
                                viols.add("\tFile \"SortedSet.spec\", line 72, character 19, when" + "\n\t\tthrown is "
                                    + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$x instanceof NullPointerException) {
                             rac$ok = true;
                             if (rac$pre3) {
                                try {
                                   // Only a null fromElement can justify the NullPointerException;
                                   // the ghost containsNull is read only after this holds.
                                   rac$ok = fromElement == null;
                                } catch (JMLNonExecutableException rac$ignore) {
                                   rac$ok = true;
                                } catch (Exception rac$ignore) {
                                   rac$ok = false;
                                }
                                if (rac$ok) {
                                   try {
                                      rac$ok = !(((Boolean) rac$invoke(
                                               "java.util.Collection$JmlSurrogate",
                                               this, "ghost$containsNull$Collection",
                                               null, null))).booleanValue();
                                   } catch (JMLNonExecutableException rac$ignore) {
                                      rac$ok = true;
                                   } catch (Exception rac$ignore) {
                                      rac$ok = false;
                                   }
                                }
                             }
                             if (rac$ok) {
                             } else {
                                int rac$saveLevel_ = JMLChecker.getLevel();
                                JMLChecker.setLevel(0);
                                String rac$vmsg = "" + "\n\t'" + "fromElement" + "' is " + JMLChecker.toString(
                                         fromElement) + "" + "\n\t'" + "this" + "' is " + JMLChecker.toString(
                                         self) + "";
                                JMLChecker.setLevel(rac$saveLevel_);
                                viols.add(""
                                    + "\tFile \"SortedSet.spec\", line 74, character 56," + " when"
                                    + rac$vmsg + "\n\t\t" + "thrown is " + rac$x + "");
                             }
                          }
                          rac$preAndInv = rac$preAndInv && rac$ok;
                          if (rac$preAndInv) {
                          } else {
                             JMLChecker.exit();
                             throw new JMLExceptionalPostconditionError("SortedSet", "tailSet", viols);
                          }
                          // As in the other exceptional checks, the checker is exited and a
                          // RuntimeException or Error is rethrown as itself, so the caller
                          // receives rac$x unchanged.
                          JMLChecker.exit();
                          if (rac$x instanceof RuntimeException)
                             throw (RuntimeException) rac$x;
                          else if (rac$x instanceof Error)
                             throw (Error) rac$x;
                       }

}
