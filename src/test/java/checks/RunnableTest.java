/*
 * Tests that a Runnable routed through Host.call runs its body once per call and that an exception
 * thrown there comes out as the same instance. It also tests a Host.surrogate built from a task:
 * calling run on it runs that task and lets an Error through unchanged.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.junit.jupiter.api.Test;

class RunnableTest {

  /**
   * Task counts runs before it throws, so a failing run still adds one to runs.
   */
  static class Task implements Runnable, JMLCheckable {
    private final RuntimeException failure;
    int runs;

    Task(RuntimeException failure) {
      this.failure = failure;
    }

    public void run() {
      // The empty arrays describe run's no-argument signature, and void.class is its result type;
      // the body returns null because there is no value to give back.
      Host.call(this, Runnable.class, "run", new Class[0], new Object[0], void.class, () -> {
        runs++;
        if (failure != null) {
          throw failure;
        }
        return null;
      });
    }
  }

  @Test
  void runPassesAndItsExceptionComesThroughUnchanged() {
    Task task = new Task(null);
    task.run();
    assertEquals(1, task.runs);

    IllegalStateException failure = new IllegalStateException("stopped");
    assertSame(failure, assertThrows(IllegalStateException.class, () -> new Task(failure).run()));

    // The surrogate, used as a Runnable, runs the task and lets its Error through.
    ((Runnable) Host.surrogate(Runnable.class, task)).run();
    // The count reaches 2 because the surrogate ran the same task object that was run once above.
    assertEquals(2, task.runs);
    AssertionError nested = new AssertionError("nested check failed");
    // This anonymous subclass overrides run to throw directly, without going through Host.call.
    Runnable failing = (Runnable) Host.surrogate(Runnable.class, new Task(null) {
      public void run() {
        throw nested;
      }
    });
    assertSame(nested, assertThrows(AssertionError.class, failing::run));
  }
}
