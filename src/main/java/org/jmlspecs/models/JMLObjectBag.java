package org.jmlspecs.models;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * An immutable bag of objects: each element, compared with equals, with the number of times it
 * occurs.
 */
public final class JMLObjectBag implements JMLType {

  private final Map<Object, Integer> counts = new HashMap<>();

  JMLObjectBag(Collection<Object> elements) {
    for (Object element : elements) {
      counts.merge(element, 1, Integer::sum);
    }
  }

  public boolean equals(Object other) {
    return other instanceof JMLObjectBag && counts.equals(((JMLObjectBag) other).counts);
  }

  public int hashCode() {
    return counts.hashCode();
  }

  public String toString() {
    return counts.toString();
  }
}
